/*
 * Implements WeatherTypeDao over weather_type_table with statements bound by hand. Reads acquire a
 * RoomSQLiteQuery, map the cursor to WeatherType objects, and close the cursor and release the
 * query in finally. Writes run inside a transaction that commits only once
 * setTransactionSuccessful is reached: insert goes through an insertion adapter, clear through a
 * reusable shared statement, and deleteOld through a fresh statement whose placeholder count
 * follows its input. Each overridden method first asserts it is not called inside a suspending
 * transaction.
 */
package com.dalnotec.scsdk.data.database.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.dalnotec.scsdk.domain.models.weather.WeatherType;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WeatherTypeDao_Impl implements WeatherTypeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<WeatherType> __insertionAdapterOfWeatherType;
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public WeatherTypeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means that a weather type whose id is already stored overwrites that row,
    // and does not fail.
    this.__insertionAdapterOfWeatherType = new EntityInsertionAdapter<WeatherType>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `weather_type_table` (`id`,`name`) VALUES (?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, WeatherType value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM weather_type_table";
        return _query;
      }
    };
  }

  @Override
  public List<WeatherType> getAll() {
    // Only id and name are mapped. By SQLite's IS NOT, a NULL associatedWeatherConditionId also
    // passes, so only rows holding exactly 0 are skipped.
    final String _sql = "SELECT * FROM weather_type_table WHERE associatedWeatherConditionId IS NOT 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      // The row count sizes the list up front, so it does not grow while the rows are added.
      final List<WeatherType> _result = new ArrayList<WeatherType>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WeatherType _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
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
    final String _sql = "SELECT COUNT(*) FROM weather_type_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) yields one row even on an empty table, so an empty table reads 0 here. The else
      // branch only guards against a cursor that has no row.
      if (_cursor.moveToFirst()) {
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
  public void insert(final List<WeatherType> item) {
    __db.assertNotSuspendingTransaction();
    // The whole list goes in under one transaction, so if any row fails, endTransaction rolls back
    // the rows already written.
    __db.beginTransaction();
    try {
      __insertionAdapterOfWeatherType.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired outside the transaction and released in the outer finally,
    // so it returns to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public void deleteOld(final List<Integer> ids) {
    __db.assertNotSuspendingTransaction();
    // The SQL is rebuilt on each call because the number of placeholders equals ids.size(). For
    // example, ids [3, 7] give "DELETE FROM weather_type_table WHERE id NOT IN (?,?)" with 3 bound
    // at index 1 and 7 at index 2, which keeps rows 3 and 7. An empty list gives NOT IN (), which
    // matches every row and so deletes them all.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM weather_type_table WHERE id NOT IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Integer _item : ids) {
      // A null id is bound as NULL. Under SQL's NOT IN, a NULL in the list makes the test unknown
      // for every other row, so no row is deleted.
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

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
