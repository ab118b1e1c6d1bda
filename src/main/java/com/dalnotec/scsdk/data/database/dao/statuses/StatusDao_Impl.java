/*
 * Reads and writes Status rows in the statuses table, storing each Status's extendedList as one
 * text column through StringListConverter. Writes go through a shared INSERT OR REPLACE adapter or
 * a DELETE, each inside a transaction. Reads map cursor rows to new Status objects in three forms:
 * a full list (load), a Flowable that queries again whenever the statuses table changes
 * (loadFlowable), and a single match by name (getItem). The insert binder and all three readers
 * share the one converter instance, so list-to-text and text-to-list must stay in step.
 */
package com.dalnotec.scsdk.data.database.dao.statuses;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.dalnotec.scsdk.data.database.converters.StringListConverter;
import com.dalnotec.scsdk.domain.models.status.Status;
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
public final class StatusDao_Impl implements StatusDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Status> __insertionAdapterOfStatus;
  private final SharedSQLiteStatement __preparedStmtOfClear;
  // The only converter this class uses: listToJson when binding and jsonToList when reading.
  private final StringListConverter __stringListConverter = new StringListConverter();

  public StatusDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStatus = new EntityInsertionAdapter<Status>(__db) {
      @Override
      protected String createQuery() {
        // The id is bound as it is, without the nullif used for constraints, so a Status with id 0
        // is written with key 0 like any other value.
        return "INSERT OR REPLACE INTO `statuses` (`id`,`name`,`extendedList`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Status value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // The list is turned into text first. If the converter returns null, the column gets SQL
        // NULL.
        final String _tmp3 = __stringListConverter.listToJson(value.getExtendedList());
        if (_tmp3 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp3);
        }
      }
    };
    // The DELETE is compiled once and reused by every clear call.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM statuses";
        return _query;
      }
    };
  }

  @Override
  public List<Status> load() {
    final String _sql = "SELECT * FROM statuses";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Fails at once if this blocking read is called inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      // Columns are found by name. loadFlowable and getItem repeat the same mapping, so a column
      // change must be made in all three places.
      final int _cursorIndexOfExtendedList = CursorUtil.getColumnIndexOrThrow(_cursor, "extendedList");
      final List<Status> _result = new ArrayList<Status>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Status _item = new Status();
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
        final List<String> _tmpExtendedList;
        final String _tmp__tmpExtendedList;
        if (_cursor.isNull(_cursorIndexOfExtendedList)) {
          _tmp__tmpExtendedList = null;
        } else {
          _tmp__tmpExtendedList = _cursor.getString(_cursorIndexOfExtendedList);
        }
        // A NULL column reaches jsonToList as null, and whatever it returns is stored unchanged.
        _tmpExtendedList = __stringListConverter.jsonToList(_tmp__tmpExtendedList);
        _item.setExtendedList(_tmpExtendedList);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<List<Status>> loadFlowable() {
    final String _sql = "SELECT * FROM statuses";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom watches the statuses table and calls call again after each change, emitting a fresh
    // list. false means the query does not run in a transaction. There is no thread assertion here
    // because the query runs inside the Flowable, not on the caller's thread.
    return RxRoom.createFlowable(__db, false, new String[]{"statuses"}, new Callable<List<Status>>() {
      @Override
      public List<Status> call() throws Exception {
        // The same query object serves every re-run, which is why it is not released in this
        // finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfExtendedList = CursorUtil.getColumnIndexOrThrow(_cursor, "extendedList");
          final List<Status> _result = new ArrayList<Status>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Status _item = new Status();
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
            final List<String> _tmpExtendedList;
            final String _tmp__tmpExtendedList;
            if (_cursor.isNull(_cursorIndexOfExtendedList)) {
              _tmp__tmpExtendedList = null;
            } else {
              _tmp__tmpExtendedList = _cursor.getString(_cursorIndexOfExtendedList);
            }
            _tmpExtendedList = __stringListConverter.jsonToList(_tmp__tmpExtendedList);
            _item.setExtendedList(_tmpExtendedList);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run, and the statement stays open for the next emission.
          _cursor.close();
        }
      }

      // The pooled statement goes back only when this Callable is garbage collected, that is,
      // after the Flowable stops using it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Status getItem(final String name) {
    final String _sql = "SELECT * FROM statuses WHERE name=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null name binds NULL. In SQL, name=NULL matches no row, so the method then returns null.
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
      final int _cursorIndexOfExtendedList = CursorUtil.getColumnIndexOrThrow(_cursor, "extendedList");
      final Status _result;
      // LIMIT 1 leaves at most one row. If several rows share the name, the query does not say
      // which one comes back.
      if (_cursor.moveToFirst()) {
        final Status _item = new Status();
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
        final List<String> _tmpExtendedList;
        final String _tmp__tmpExtendedList;
        if (_cursor.isNull(_cursorIndexOfExtendedList)) {
          _tmp__tmpExtendedList = null;
        } else {
          _tmp__tmpExtendedList = _cursor.getString(_cursorIndexOfExtendedList);
        }
        _tmpExtendedList = __stringListConverter.jsonToList(_tmp__tmpExtendedList);
        _item.setExtendedList(_tmpExtendedList);
        _result = _item;
      } else {
        // No matching row gives null, never an empty Status.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(final List<Status> item) {
    __db.assertNotSuspendingTransaction();
    // The whole list goes in one transaction, and an exception rolls back every row from this
    // call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfStatus.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it
    // goes back even if the delete fails.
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

  public static List<Class<?>> getRequiredConverters() {
    // Nothing has to be supplied from outside, because the StringListConverter is created in this
    // class's own field.
    return Collections.emptyList();
  }
}
