/*
 * Stores and reads Trade rows in the trades table of a RoomDatabase, with the columns id, name,
 * subscriberId and storeId. The constructor builds the write adapters and shared delete statements
 * once. Each write then runs inside its own transaction, so a write that throws is rolled back.
 * Each read builds a RoomSQLiteQuery per call, maps cursor rows to Trade objects by column index,
 * and releases the cursor and the query in finally. The two Flowable reads keep one bound query
 * for the life of the stream and re-run it whenever Room reports a change to trades.
 */
package com.dalnotec.scsdk.data.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalnotec.scsdk.domain.models.trade.Trade;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements TradeDao over the database handle passed in; no method caches results between calls,
 * so every read goes back to SQLite.
 */
@SuppressWarnings("unchecked")
public final class TradeDao_Impl implements TradeDao {
  /**
   * Every method asserts and runs its transaction on this database, and the adapters and shared
   * statements below are compiled against it.
   */
  private final RoomDatabase db;

  /**
   * Writes every column with INSERT OR REPLACE, so a Trade that conflicts with a stored row
   * replaces that row instead of failing.
   */
  private final EntityInsertionAdapter<Trade> insertAdapter;

  /**
   * Binds the same columns in the same order as insertAdapter, but with INSERT OR IGNORE, so a
   * conflicting row is skipped and the stored row kept.
   */
  private final EntityInsertionAdapter<Trade> insertIgnoreAdapter;

  /**
   * Deletes by id only; the other fields of the Trade passed in are never read.
   */
  private final EntityDeletionOrUpdateAdapter<Trade> deleteAdapter;

  /**
   * One reusable compiled DELETE of every trade row, acquired and released around each call to
   * clear().
   */
  private final SharedSQLiteStatement clearStatement;

  /**
   * Reusable DELETE filtered by storeId; the single parameter is rebound each time the statement
   * is acquired.
   */
  private final SharedSQLiteStatement clearByStoreStatement;

  public TradeDao_Impl(RoomDatabase db) {
    this.db = db;
    this.insertAdapter = new EntityInsertionAdapter<Trade>(db) {
      @Override
      protected String createQuery() {
        // The placeholders are filled by bind in column order: 1 id, 2 name, 3 subscriberId, 4
        // storeId.
        return "INSERT OR REPLACE INTO `trades` (`id`,`name`,`subscriberId`,`storeId`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Trade value) {
        stmt.bindLong(1, value.getId());
        // name is the only field checked for null; a null name is bound as SQL NULL rather than
        // passed to bindString.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getSubscriberId());
        stmt.bindLong(4, value.getStoreId());
      }
    };
    this.insertIgnoreAdapter = new EntityInsertionAdapter<Trade>(db) {
      @Override
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `trades` (`id`,`name`,`subscriberId`,`storeId`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Trade value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getSubscriberId());
        stmt.bindLong(4, value.getStoreId());
      }
    };
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter<Trade>(db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `trades` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Trade value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.clearStatement = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM trades";
        return _query;
      }
    };
    this.clearByStoreStatement = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM trades WHERE storeId=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Trade item) {
    // Refuses to run inside a suspending Room transaction, because the blocking transaction below
    // must not nest in one.
    db.assertNotSuspendingTransaction();
    // The begin, mark-successful, end-in-finally pattern means that if insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the write back.
    db.beginTransaction();
    try {
      insertAdapter.insert(item);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insert(final List<Trade> items) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The whole list goes in one transaction, so if any row fails, none of the list is kept; an
      // empty list writes nothing.
      insertAdapter.insert(items);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(final Trade item) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertIgnoreAdapter.insert(item);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(final List<Trade> items) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertIgnoreAdapter.insert(items);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delede(final Trade item) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // handle runs the id-based DELETE; a Trade whose id matches no row changes nothing and does
      // not throw.
      deleteAdapter.handle(item);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void clear() {
    db.assertNotSuspendingTransaction();
    // acquire hands back the shared compiled statement. The outer finally returns it even if the
    // delete throws, while the inner finally closes the transaction.
    final SupportSQLiteStatement _stmt = clearStatement.acquire();
    try {
      db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        db.setTransactionSuccessful();
      } finally {
        db.endTransaction();
      }
    } finally {
      clearStatement.release(_stmt);
    }
  }

  @Override
  public void clear(final int storeId) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = clearByStoreStatement.acquire();
    int _argIndex = 1;
    // storeId is bound before the transaction opens; the SQL text stays the same across calls and
    // only this value changes.
    _stmt.bindLong(_argIndex, storeId);
    try {
      db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        db.setTransactionSuccessful();
      } finally {
        db.endTransaction();
      }
    } finally {
      clearByStoreStatement.release(_stmt);
    }
  }

  @Override
  public int getCount() {
    // COUNT returns one row even on an empty table, so the else branch that gives 0 only guards
    // against a cursor with no row.
    final String _sql = "SELECT COUNT (*) FROM trades";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // Both cursor and query are released in finally, so the pooled RoomSQLiteQuery is returned
      // even when reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Trade> load() {
    final String _sql = "SELECT * FROM trades";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws here
      // rather than letting wrong columns be mapped.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSubscriberId = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriberId");
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
      // The list is presized to the row count; with no rows the loop never runs and an empty list,
      // not null, is returned.
      final List<Trade> _result = new ArrayList<Trade>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Trade _item = new Trade();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        // A NULL name column maps back to a null name, mirroring the null binding in the insert
        // adapters.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final int _tmpSubscriberId;
        _tmpSubscriberId = _cursor.getInt(_cursorIndexOfSubscriberId);
        _item.setSubscriberId(_tmpSubscriberId);
        final int _tmpStoreId;
        _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
        _item.setStoreId(_tmpStoreId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Trade> load(final int storeId) {
    final String _sql = "SELECT * FROM trades WHERE storeId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Only trades whose storeId equals the argument are returned; the SQL has no ORDER BY, so row
    // order is not fixed.
    _statement.bindLong(_argIndex, storeId);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSubscriberId = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriberId");
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
      final List<Trade> _result = new ArrayList<Trade>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Trade _item = new Trade();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final int _tmpSubscriberId;
        _tmpSubscriberId = _cursor.getInt(_cursorIndexOfSubscriberId);
        _item.setSubscriberId(_tmpSubscriberId);
        final int _tmpStoreId;
        _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
        _item.setStoreId(_tmpStoreId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<List<Trade>> loadFlowable() {
    final String _sql = "SELECT * FROM trades";
    // The query is acquired once here and reused by every emission, so it is not released after
    // each run like the plain reads do.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom re-runs the callable each time Room reports the trades table changed, so a write
    // through this DAO makes subscribers receive a fresh full list.
    return RxRoom.createFlowable(db, false, new String[]{"trades"}, new Callable<List<Trade>>() {
      @Override
      public List<Trade> call() throws Exception {
        // The callable runs whenever RxRoom needs a new list, not when loadFlowable is called, and
        // it reads through the same db handle.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSubscriberId = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriberId");
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
          final List<Trade> _result = new ArrayList<Trade>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Trade _item = new Trade();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final int _tmpSubscriberId;
            _tmpSubscriberId = _cursor.getInt(_cursorIndexOfSubscriberId);
            _item.setSubscriberId(_tmpSubscriberId);
            final int _tmpStoreId;
            _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
            _item.setStoreId(_tmpStoreId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per emission; the query must outlive it for the next run.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The shared query is released only when this callable is finalized, after nothing
        // references the Flowable any more.
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<Trade>> loadFlowable(final int storeId) {
    final String _sql = "SELECT * FROM trades WHERE storeId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // storeId is bound once, so the stream keeps filtering by this value for its whole life; a
    // different store needs a new call.
    _statement.bindLong(_argIndex, storeId);
    return RxRoom.createFlowable(db, false, new String[]{"trades"}, new Callable<List<Trade>>() {
      @Override
      public List<Trade> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSubscriberId = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriberId");
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
          final List<Trade> _result = new ArrayList<Trade>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Trade _item = new Trade();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final int _tmpSubscriberId;
            _tmpSubscriberId = _cursor.getInt(_cursorIndexOfSubscriberId);
            _item.setSubscriberId(_tmpSubscriberId);
            final int _tmpStoreId;
            _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
            _item.setStoreId(_tmpStoreId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public int getCountWithoutStore() {
    // Counts only rows whose storeId is 0; the 0 is fixed in the SQL, so the method takes no
    // argument.
    final String _sql = "SELECT COUNT (*) FROM trades WHERE storeId=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _result;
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
  public Trade getItem(final int id) {
    // LIMIT 1 stops after the first matching row, and moveToFirst then reads that row.
    final String _sql = "SELECT * FROM trades WHERE id=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSubscriberId = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriberId");
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
      final Trade _result;
      if(_cursor.moveToFirst()) {
        _result = new Trade();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final int _tmpSubscriberId;
        _tmpSubscriberId = _cursor.getInt(_cursorIndexOfSubscriberId);
        _result.setSubscriberId(_tmpSubscriberId);
        final int _tmpStoreId;
        _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
        _result.setStoreId(_tmpStoreId);
      } else {
        // When no row matches, the method returns null rather than an empty Trade, so callers must
        // check for null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports that no type converters need to be supplied to this DAO; the Trade columns bound above
   * are plain numbers and one string.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
