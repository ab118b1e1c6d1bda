/*
 * Runs the ProviderAssignmentDao queries against the providerassignments table through one
 * RoomDatabase. Reads map each row's id and name columns onto a new ProviderAssignment. Writes go
 * through an insertion adapter, a deletion adapter and a shared DELETE statement, all built once
 * in the constructor and reused by every call. Each write runs in its own transaction, which
 * commits only if the statement finishes without throwing. loadFlowable is the only reactive read:
 * it re-runs its query whenever Room reports a change to the table, while the other reads run once
 * on the calling thread.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.dalnotec.scsdk.domain.models.filter.ProviderAssignment;
import io.reactivex.Flowable;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProviderAssignmentDao_Impl implements ProviderAssignmentDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ProviderAssignment> __insertionAdapterOfProviderAssignment;
  private final EntityDeletionOrUpdateAdapter<ProviderAssignment> __deletionAdapterOfProviderAssignment;
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public ProviderAssignmentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds id and name to the two placeholders in that order. INSERT OR REPLACE means a row whose
    // id already exists is replaced rather than causing a conflict error.
    this.__insertionAdapterOfProviderAssignment = new EntityInsertionAdapter<ProviderAssignment>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `providerassignments` (`id`,`name`) VALUES (?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ProviderAssignment value) {
        stmt.bindLong(1, value.getId());
        // A null name is stored as SQL NULL, and the readers turn it back into a null name.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
      }
    };
    // Deletes by id only, so the other fields of the passed object play no part. An id with no row
    // deletes nothing and raises no error.
    this.__deletionAdapterOfProviderAssignment = new EntityDeletionOrUpdateAdapter<ProviderAssignment>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `providerassignments` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ProviderAssignment value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // A single compiled DELETE shared by clear(). acquire and release hand it out and take it
    // back, so repeated calls do not recompile it.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM providerassignments";
        return _query;
      }
    };
  }

  @Override
  public Flowable<List<ProviderAssignment>> loadFlowable() {
    final String _sql = "SELECT * FROM providerassignments";
    // This query is not released after one run, because the callable below runs again after every
    // table change; finalize returns it to the pool instead.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means each run is not wrapped in a Room transaction. The table-name array tells Room
    // which table to watch, and a change to it triggers a re-query.
    return RxRoom.createFlowable(__db, false, new String[]{"providerassignments"}, new Callable<List<ProviderAssignment>>() {
      @Override
      public List<ProviderAssignment> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          // The list is sized to the row count, so an empty table yields an empty list, never
          // null.
          final List<ProviderAssignment> _result = new ArrayList<ProviderAssignment>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProviderAssignment _item = new ProviderAssignment();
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
  public List<ProviderAssignment> load() {
    final String _sql = "SELECT * FROM providerassignments";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws if called inside a suspending Room transaction, since this read blocks the calling
    // thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final List<ProviderAssignment> _result = new ArrayList<ProviderAssignment>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProviderAssignment _item = new ProviderAssignment();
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
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Both the cursor and the pooled query object are freed in finally, so an exception while
      // mapping still releases them.
      _statement.release();
    }
  }

  @Override
  public ProviderAssignment getItem(final int id) {
    // LIMIT 1 keeps only the first match. With no match, moveToFirst returns false and the method
    // returns null.
    final String _sql = "SELECT * FROM providerassignments WHERE id=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final ProviderAssignment _result;
      if (_cursor.moveToFirst()) {
        final ProviderAssignment _item = new ProviderAssignment();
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
  public ProviderAssignment getItemByName(final String name) {
    // name is matched by value, so if several rows share a name, only the first row SQLite returns
    // comes back.
    final String _sql = "SELECT * FROM providerassignments WHERE name=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null name binds NULL, and name = NULL is never true in SQL. A null argument therefore
    // always yields null, even when rows with a null name exist.
    if (name == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final ProviderAssignment _result;
      if (_cursor.moveToFirst()) {
        final ProviderAssignment _item = new ProviderAssignment();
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
  public List<ProviderAssignment> getItemsForIds(final List<Integer> ids) {
    // The IN list is built at run time because the number of placeholders depends on ids. For
    // example, ids = [3, 7] gives IN (?,?), with 3 bound at index 1 and 7 at index 2.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM providerassignments WHERE id IN (");
    // ids must not be null, since its size is read here. An empty list produces IN (), which
    // SQLite accepts and which returns no rows.
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The id list is the only source of arguments, so the argument count equals the list size.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : ids) {
      // A null element binds NULL, which matches no row; it only fills its placeholder.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      // Rows come back in SQLite's order, not in the order of ids. An id that appears twice in the
      // input still returns its row only once.
      final List<ProviderAssignment> _result = new ArrayList<ProviderAssignment>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProviderAssignment _item_1 = new ProviderAssignment();
        _item_1.setId(_cursor.getInt(_cursorIndexOfId));
        _item_1.setName(_cursor.getString(_cursorIndexOfName));
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Inserts the whole list in one transaction, so a failure on any element rolls back the elements
  // already written.
  @Override
  public void insert(final List<ProviderAssignment> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProviderAssignment.insert(item);
      // The transaction is marked successful only after the insert returns; if the insert throws,
      // endTransaction in finally rolls it back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final ProviderAssignment item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProviderAssignment.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row whose id matches the item's id, inside its own transaction.
  @Override
  public void delede(final ProviderAssignment item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfProviderAssignment.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in the outer finally,
    // so it is returned even if beginning or executing the transaction throws.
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
  public int getCount() {
    // COUNT(*) always yields exactly one row, so the 0 branch below only guards against an empty
    // cursor.
    final String _sql = "SELECT COUNT (*) FROM providerassignments";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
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

  // Reports no type converters for this DAO, since both mapped columns are plain int and text.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
