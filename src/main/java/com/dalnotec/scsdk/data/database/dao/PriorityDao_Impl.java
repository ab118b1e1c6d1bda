/*
 * Maps rows of the priorities table to Priority objects and back across six columns. Names and eta
 * are stored as nullable text, scheduledDate passes through DateConverter as a nullable Long, and
 * the selectable flag is stored as an integer 1 or 0. Reads acquire a pooled query, map every
 * cursor row, and close and release in finally. Batch inserts and the full delete each commit in
 * one transaction, or roll back entirely if any step throws.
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
import com.dalnotec.scsdk.data.database.converters.DateConverter;
import com.dalnotec.scsdk.domain.models.Priority;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PriorityDao_Impl implements PriorityDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Priority> __insertionAdapterOfPriority;
  private final SharedSQLiteStatement __preparedStmtOfClear;
  // A single converter instance per DAO handles both directions: dateToTimestamp when binding
  // inserts, dateFromTimestamp when reading rows.
  private final DateConverter __dateConverter = new DateConverter();

  public PriorityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPriority = new EntityInsertionAdapter<Priority>(__db) {
      @Override
      protected String createQuery() {
        // The six placeholders are bound in this column order by bind below; adding a column means
        // changing both the text and the bind indexes.
        return "INSERT OR REPLACE INTO `priorities` (`id`,`name`,`scheduledDate`,`eta`,`etaOffset`,`isSelectable`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Priority value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // When the converter returns a null Long, the scheduledDate column is bound as SQL NULL
        // instead of being unboxed, which would throw.
        final Long _tmp3 = __dateConverter.dateToTimestamp(value.getScheduledDate());
        if (_tmp3 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp3);
        }
        if (value.getEta() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEta());
        }
        // id and etaOffset are bound without null checks because their getters are passed straight
        // to bindLong.
        stmt.bindLong(5, value.getEtaOffset());
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false.
        final int _tmp6 = value.isSelectable() ? 1 : 0;
        stmt.bindLong(6, _tmp6);
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM priorities";
        return _query;
      }
    };
  }

  @Override
  public List<Priority> load() {
    final String _sql = "SELECT * FROM priorities";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column position is resolved once by name before the loop; a missing column makes the
      // lookup throw.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfScheduledDate = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduledDate");
      final int _cursorIndexOfEta = CursorUtil.getColumnIndexOrThrow(_cursor, "eta");
      final int _cursorIndexOfEtaOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "etaOffset");
      final int _cursorIndexOfIsSelectable = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectable");
      // Presized to the row count; an empty table returns an empty list.
      final List<Priority> _result = new ArrayList<Priority>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Priority _item = new Priority();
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
        final Date _tmpScheduledDate;
        final Long _tmp__tmpScheduledDate;
        // A NULL cell is passed to the converter as a null Long rather than read with getLong,
        // which would give 0.
        if (_cursor.isNull(_cursorIndexOfScheduledDate)) {
          _tmp__tmpScheduledDate = null;
        } else {
          _tmp__tmpScheduledDate = _cursor.getLong(_cursorIndexOfScheduledDate);
        }
        _tmpScheduledDate = __dateConverter.dateFromTimestamp(_tmp__tmpScheduledDate);
        _item.setScheduledDate(_tmpScheduledDate);
        final String _tmpEta;
        if (_cursor.isNull(_cursorIndexOfEta)) {
          _tmpEta = null;
        } else {
          _tmpEta = _cursor.getString(_cursorIndexOfEta);
        }
        _item.setEta(_tmpEta);
        final int _tmpEtaOffset;
        // etaOffset is read with getInt, so a NULL cell would come back as 0.
        _tmpEtaOffset = _cursor.getInt(_cursorIndexOfEtaOffset);
        _item.setEtaOffset(_tmpEtaOffset);
        final boolean _tmpIsSelectable;
        final int _tmp__tmpIsSelectable;
        _tmp__tmpIsSelectable = _cursor.getInt(_cursorIndexOfIsSelectable);
        // Any nonzero integer reads as true: a stored 1 or 2 gives true, and only 0 gives false.
        _tmpIsSelectable = _tmp__tmpIsSelectable != 0;
        _item.setSelectable(_tmpIsSelectable);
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
    final String _sql = "SELECT COUNT (*) FROM priorities";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // A COUNT query yields one row; if none comes back, the result falls back to 0.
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
  public void insert(final List<Priority> item) {
    __db.assertNotSuspendingTransaction();
    // All priorities are written in one transaction, so if the fourth of six fails, the first
    // three are rolled back; an empty list commits nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPriority.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // The shared DELETE is acquired here and released in the outer finally, whether or not the
    // transaction commits.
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

  // An empty list tells Room that no converter instances need to be supplied; the DateConverter
  // used above is created inside this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
