/*
 * Reads and writes the weather_types table through Room. The constructor prepares one insertion
 * adapter that upserts by id. insert applies it to a whole list, getAll returns rows sorted by
 * name, getCount counts them, and deleteOld drops rows whose id is missing from a given list. Each
 * method first calls assertNotSuspendingTransaction, which Room uses to reject these blocking
 * calls inside a suspending transaction.
 */
package com.dalnotec.weather.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalnotec.weather.database.entity.WeatherType;

import java.util.ArrayList;
import java.util.List;

public final class WeatherTypeDao_Impl implements WeatherTypeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<WeatherType> __insertionAdapterOfWeatherType;

  public WeatherTypeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWeatherType = new EntityInsertionAdapter<WeatherType>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes an existing id overwrite its row, so reinserting refreshes names
        // instead of failing on the key.
        return "INSERT OR REPLACE INTO `weather_types` (`id`,`name`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WeatherType value) {
        stmt.bindLong(1, value.getId());
        // A null name becomes SQL NULL through bindNull instead of going to bindString.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
      }
    };
  }

  @Override
  public void insert(List<WeatherType> items) {
    __db.assertNotSuspendingTransaction();
    // One transaction wraps the whole list. If any row throws, endTransaction runs without
    // setTransactionSuccessful and every row of the batch is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfWeatherType.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<WeatherType> getAll() {
    final String _sql = "SELECT * FROM weather_types ORDER BY name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final List<WeatherType> _result = new ArrayList<WeatherType>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WeatherType _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item = new WeatherType(_tmpId,_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getCount() {
    final String _sql = "SELECT COUNT (*) FROM weather_types";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An empty cursor falls back to 0; COUNT normally yields exactly one row, so this branch is
      // only a guard.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteOld(List<Integer> existingIds) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The IN list gets one placeholder per id. For ids [3, 7] the text becomes "... NOT IN (?,?)",
    // with 3 bound at index 1 and 7 at index 2.
    _stringBuilder.append("DELETE FROM weather_types WHERE id NOT IN (");
    final int _inputSize = existingIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Integer _item : existingIds) {
      // A null id binds NULL, and NOT IN against a list holding NULL is never true, so no rows are
      // deleted. An empty list leaves NOT IN () true for every row, so all rows are deleted.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
