/*
 * Reads and writes Constraint rows in constraints_table through a RoomDatabase. The constructor
 * builds two reusable statements, an INSERT OR REPLACE adapter and a DELETE, and the write methods
 * run them inside a transaction. The two read methods run a SELECT, turn each cursor row into a
 * new Constraint by looking columns up by name, and return the whole list. Every method blocks the
 * calling thread and must not be called from inside a suspending transaction.
 */
package com.dalnotec.scsdk.data.database.dao.statuses;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.dalnotec.scsdk.domain.models.status.Constraint;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ConstraintDao_Impl implements ConstraintDao {
  private final RoomDatabase __db;

  // Holds the insert SQL and the bind logic, and is reused by both insert and insertAll.
  private final EntityInsertionAdapter<Constraint> __insertionAdapterOfConstraint;
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public ConstraintDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConstraint = new EntityInsertionAdapter<Constraint>(__db) {
      @Override
      protected String createQuery() {
        // The placeholders follow the column list, and bind fills slots 1 to 4 in that order.
        // nullif turns an id of 0 into SQL NULL. So a Constraint left at id 0 is sent without a
        // key, for example (0, 5, null, true) binds NULL, 5, NULL, 1. A nonzero id replaces any
        // row whose key conflicts with it.
        return "INSERT OR REPLACE INTO `constraints_table` (`id`,`statusId`,`extended`,`askForReviews`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Constraint value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getStatusId());
        // A null extended is bound as SQL NULL, not as an empty string, and the readers turn it
        // back into null.
        if (value.getExtended() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getExtended());
        }
        // The boolean is stored as an integer, with true as 1 and false as 0.
        final int _tmp4 = value.getAskForReviews() ? 1 : 0;
        stmt.bindLong(4, _tmp4);
      }
    };
    // The DELETE is compiled once and shared; clear must acquire it and release it around each
    // use.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM constraints_table";
        return _query;
      }
    };
  }

  @Override
  public List<Constraint> getAll() {
    final String _sql = "SELECT * FROM constraints_table";
    // The query object comes from a pool with no arguments to bind, and it must be released
    // exactly once, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Fails at once if this blocking read is called inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so their order in the table does not matter, but a renamed or
      // missing column throws here. getAllByStatusId repeats this mapping, so any column change
      // must be made in both.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "statusId");
      final int _cursorIndexOfExtended = CursorUtil.getColumnIndexOrThrow(_cursor, "extended");
      final int _cursorIndexOfAskForReviews = CursorUtil.getColumnIndexOrThrow(_cursor, "askForReviews");
      // Sized from the row count, so the list does not grow during the loop. An empty table
      // returns an empty list, never null.
      final List<Constraint> _result = new ArrayList<Constraint>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Constraint _item = new Constraint();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpStatusId;
        _tmpStatusId = _cursor.getInt(_cursorIndexOfStatusId);
        _item.setStatusId(_tmpStatusId);
        final String _tmpExtended;
        // A NULL extended becomes null on the Constraint, matching how insert binds it.
        if (_cursor.isNull(_cursorIndexOfExtended)) {
          _tmpExtended = null;
        } else {
          _tmpExtended = _cursor.getString(_cursorIndexOfExtended);
        }
        _item.setExtended(_tmpExtended);
        final boolean _tmpAskForReviews;
        final int _tmp__tmpAskForReviews;
        _tmp__tmpAskForReviews = _cursor.getInt(_cursorIndexOfAskForReviews);
        // Any nonzero value reads as true, for example 1 or 2 give true and 0 gives false.
        _tmpAskForReviews = _tmp__tmpAskForReviews != 0;
        _item.setAskForReviews(_tmpAskForReviews);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled statement goes back.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Constraint> getAllByStatusId(final int statusId) {
    final String _sql = "SELECT * FROM constraints_table WHERE statusId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // When no row has this statusId, the loop never runs and the result is an empty list.
    _statement.bindLong(1, statusId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "statusId");
      final int _cursorIndexOfExtended = CursorUtil.getColumnIndexOrThrow(_cursor, "extended");
      final int _cursorIndexOfAskForReviews = CursorUtil.getColumnIndexOrThrow(_cursor, "askForReviews");
      final List<Constraint> _result = new ArrayList<Constraint>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Constraint _item = new Constraint();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpStatusId;
        _tmpStatusId = _cursor.getInt(_cursorIndexOfStatusId);
        _item.setStatusId(_tmpStatusId);
        final String _tmpExtended;
        if (_cursor.isNull(_cursorIndexOfExtended)) {
          _tmpExtended = null;
        } else {
          _tmpExtended = _cursor.getString(_cursorIndexOfExtended);
        }
        _item.setExtended(_tmpExtended);
        final boolean _tmpAskForReviews;
        final int _tmp__tmpAskForReviews;
        _tmp__tmpAskForReviews = _cursor.getInt(_cursorIndexOfAskForReviews);
        _tmpAskForReviews = _tmp__tmpAskForReviews != 0;
        _item.setAskForReviews(_tmpAskForReviews);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(final List<Constraint> item) {
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole list, so a failure partway leaves no rows from this call.
    // setTransactionSuccessful is skipped on an exception, and endTransaction then rolls back.
    __db.beginTransaction();
    try {
      // The adapter binds and executes each Constraint in turn, and an empty list commits an empty
      // transaction.
      __insertionAdapterOfConstraint.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final Constraint... item) {
    __db.assertNotSuspendingTransaction();
    // This works the same way as insert(List) but takes varargs; calling it with no arguments
    // commits nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfConstraint.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released in the outer finally,
    // so it goes back even if the delete or the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    try {
      __db.beginTransaction();
      try {
        // The count of deleted rows is ignored.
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
    // No type converter has to be supplied from outside for this table.
    return Collections.emptyList();
  }
}
