/*
 * Maps rows of the currencies table to Currency objects through the id and alphabeticalCode
 * columns. Reads acquire a pooled query, map cursor rows, and close the cursor and release the
 * query in finally. insert and clear each run in their own transaction, which commits only when
 * the statement finishes without throwing. The insertion adapter and the clear statement are
 * created once in the constructor and reused by every call.
 */
package com.dalnotec.scsdk.data.database.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.dalnotec.scsdk.domain.models.Currency;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CurrencyDao_Impl implements CurrencyDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Currency> __insertionAdapterOfCurrency;
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public CurrencyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds values in the order of the INSERT OR REPLACE column list, so inserting a currency that
    // conflicts with a stored row overwrites that row.
    this.__insertionAdapterOfCurrency = new EntityInsertionAdapter<Currency>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `currencies` (`id`,`alphabeticalCode`) VALUES (?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Currency value) {
        stmt.bindLong(1, value.getId());
        // A null code is stored as SQL NULL; both read paths turn NULL back into null.
        if (value.getAlphabeticalCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAlphabeticalCode());
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM currencies";
        return _query;
      }
    };
  }

  @Override
  public List<Currency> load() {
    final String _sql = "SELECT * FROM currencies";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAlphabeticalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "alphabeticalCode");
      // Presized to the row count; an empty table gives an empty list, not null.
      final List<Currency> _result = new ArrayList<Currency>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Currency _item = new Currency();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpAlphabeticalCode;
        if (_cursor.isNull(_cursorIndexOfAlphabeticalCode)) {
          _tmpAlphabeticalCode = null;
        } else {
          _tmpAlphabeticalCode = _cursor.getString(_cursorIndexOfAlphabeticalCode);
        }
        _item.setAlphabeticalCode(_tmpAlphabeticalCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Currency getItem(final int id) {
    // The :id parameter becomes a positional placeholder, so the query is acquired with room for
    // one argument and bound at index 1, which is one-based.
    final String _sql = "SELECT * FROM currencies WHERE id=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAlphabeticalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "alphabeticalCode");
      final Currency _result;
      // With LIMIT 1 at most one row is mapped; if no row matches, for example getItem(7) when no
      // id is 7, the method returns null, so callers must check for it.
      if (_cursor.moveToFirst()) {
        final Currency _item = new Currency();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpAlphabeticalCode;
        if (_cursor.isNull(_cursorIndexOfAlphabeticalCode)) {
          _tmpAlphabeticalCode = null;
        } else {
          _tmpAlphabeticalCode = _cursor.getString(_cursorIndexOfAlphabeticalCode);
        }
        _item.setAlphabeticalCode(_tmpAlphabeticalCode);
        _result = _item;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(final Currency item) {
    __db.assertNotSuspendingTransaction();
    // Even this single-row insert runs in a transaction, so a failing bind or write commits
    // nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCurrency.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // The shared DELETE statement is acquired and then released in the outer finally, so it
    // returns for reuse even when the delete fails.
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

  // An empty list tells Room that no converter instances need to be supplied for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
