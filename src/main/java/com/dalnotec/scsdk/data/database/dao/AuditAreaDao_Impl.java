/*
 * Persists AuditArea rows in the audit_areas table and reads them back for one auditInfoUserName:
 * once, as a live Flow, or as the single selected row. Writes go through two adapters built in the
 * constructor. One does INSERT OR REPLACE for a list and the other does UPDATE by id, and each
 * write runs in its own transaction. The checklist and work-order lists are turned into JSON
 * strings by the two converter fields on write and parsed back by the same instances on read, and
 * selected is stored as 1 or 0. Each read binds the name as its one argument, finds every column
 * by name and closes its cursor when done.
 */
package com.dalnotec.scsdk.data.database.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalnotec.scsdk.data.database.converters.AuditChecklistConverter;
import com.dalnotec.scsdk.data.database.converters.IntListConverter;
import com.dalnotec.scsdk.domain.models.audit.AuditArea;
import com.dalnotec.scsdk.domain.models.audit.AuditCheckList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class AuditAreaDao_Impl implements AuditAreaDao {
  /**
   * Database that every query and transaction runs on; both adapters are bound to this same
   * instance.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AuditArea> __insertionAdapterOfAuditArea;

  /**
   * Shared by both adapters and all three reads, so the JSON written for checklistList is parsed
   * by the same converter that produced it.
   */
  private final AuditChecklistConverter __auditChecklistConverter = new AuditChecklistConverter();

  private final IntListConverter __intListConverter = new IntListConverter();

  private final EntityDeletionOrUpdateAdapter<AuditArea> __updateAdapterOfAuditArea;

  /**
   * Builds both statement adapters once; the bind order in each must follow the column order
   * listed in its SQL string.
   */
  public AuditAreaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAuditArea = new EntityInsertionAdapter<AuditArea>(__db) {
      @Override
      protected String createQuery() {
        // An id of 0 is sent through nullif as NULL, while any other id is stored as given; OR
        // REPLACE overwrites an existing row that clashes on a unique key instead of failing.
        return "INSERT OR REPLACE INTO `audit_areas` (`id`,`auditInfoUserName`,`name`,`checklistList`,`workOrderIds`,`sortOrder`,`selected`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, AuditArea value) {
        stmt.bindLong(1, value.getId());
        if (value.getAuditInfoUserName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAuditInfoUserName());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        final String _tmp;
        // The list becomes one JSON text value, and a null from the converter stores NULL in the
        // column.
        _tmp = __auditChecklistConverter.listToJson(value.getChecklistList());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __intListConverter.listToJson(value.getWorkOrderIds());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        stmt.bindLong(6, value.getSortOrder());
        final int _tmp_2;
        // Stored as an integer, true as 1 and false as 0, which is the value getSelectedArea
        // filters on.
        _tmp_2 = value.getSelected() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
      }
    };
    this.__updateAdapterOfAuditArea = new EntityDeletionOrUpdateAdapter<AuditArea>(__db) {
      @Override
      protected String createQuery() {
        // Sets id to its own value and matches on it again, so an area whose id has no row changes
        // nothing; OR ABORT backs out this statement and throws on a constraint clash.
        return "UPDATE OR ABORT `audit_areas` SET `id` = ?,`auditInfoUserName` = ?,`name` = ?,`checklistList` = ?,`workOrderIds` = ?,`sortOrder` = ?,`selected` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, AuditArea value) {
        stmt.bindLong(1, value.getId());
        if (value.getAuditInfoUserName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAuditInfoUserName());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        final String _tmp;
        _tmp = __auditChecklistConverter.listToJson(value.getChecklistList());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __intListConverter.listToJson(value.getWorkOrderIds());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        stmt.bindLong(6, value.getSortOrder());
        final int _tmp_2;
        _tmp_2 = value.getSelected() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        // The eighth placeholder is the WHERE id, bound from the same value as the first.
        stmt.bindLong(8, value.getId());
      }
    };
  }

  @Override
  public void insert(final List<AuditArea> askRespondModels) {
    // Throws if this blocking write is called while a suspending Room transaction is active.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAuditArea.insert(askRespondModels);
      __db.setTransactionSuccessful();
    } finally {
      // If setTransactionSuccessful was not reached, ending here rolls back the inserts.
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AuditArea area) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The changed-row count that handle returns is not passed on, so the caller cannot tell 0
      // rows from 1.
      __updateAdapterOfAuditArea.handle(area);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<AuditArea> getAllByAuditInfoUserName(final String auditInfoUserName) {
    final String _sql = "SELECT * FROM audit_areas WHERE auditInfoUserName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name is bound as SQL NULL, and `= NULL` is never true in SQL, so that call returns an
    // empty list.
    if (auditInfoUserName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, auditInfoUserName);
    }
    __db.assertNotSuspendingTransaction();
    // Runs outside any transaction with no cancellation signal; the cursor is closed in the
    // finally below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so a table missing any of them throws here instead of
      // reading the wrong column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAuditInfoUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "auditInfoUserName");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfChecklistList = CursorUtil.getColumnIndexOrThrow(_cursor, "checklistList");
      final int _cursorIndexOfWorkOrderIds = CursorUtil.getColumnIndexOrThrow(_cursor, "workOrderIds");
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final List<AuditArea> _result = new ArrayList<AuditArea>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AuditArea _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpAuditInfoUserName;
        if (_cursor.isNull(_cursorIndexOfAuditInfoUserName)) {
          _tmpAuditInfoUserName = null;
        } else {
          _tmpAuditInfoUserName = _cursor.getString(_cursorIndexOfAuditInfoUserName);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final List<AuditCheckList> _tmpChecklistList;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfChecklistList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfChecklistList);
        }
        // A NULL column reaches the converter as null; the list that yields depends on the
        // converter.
        _tmpChecklistList = __auditChecklistConverter.jsonToList(_tmp);
        final List<Integer> _tmpWorkOrderIds;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfWorkOrderIds)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfWorkOrderIds);
        }
        _tmpWorkOrderIds = __intListConverter.jsonToList(_tmp_1);
        final int _tmpSortOrder;
        _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
        final boolean _tmpSelected;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSelected);
        // Any nonzero value reads as true, which matches the 1 the adapters write.
        _tmpSelected = _tmp_2 != 0;
        _item = new AuditArea(_tmpId,_tmpAuditInfoUserName,_tmpName,_tmpChecklistList,_tmpWorkOrderIds,_tmpSortOrder,_tmpSelected);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the pooled query object to Room, so it must not be used after this point.
      _statement.release();
    }
  }

  @Override
  public Flow<List<AuditArea>> getAllByAuditInfoUserNameFlow(final String auditInfoUserName) {
    final String _sql = "SELECT * FROM audit_areas WHERE auditInfoUserName = ?";
    // Bound once here and reused by every run of call, which is why it is released in finalize
    // rather than in call's finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (auditInfoUserName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, auditInfoUserName);
    }
    // The table array tells Room which invalidations start a new query; false means each run is
    // not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"audit_areas"}, new Callable<List<AuditArea>>() {
      @Override
      public List<AuditArea> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAuditInfoUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "auditInfoUserName");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfChecklistList = CursorUtil.getColumnIndexOrThrow(_cursor, "checklistList");
          final int _cursorIndexOfWorkOrderIds = CursorUtil.getColumnIndexOrThrow(_cursor, "workOrderIds");
          final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final List<AuditArea> _result = new ArrayList<AuditArea>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AuditArea _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpAuditInfoUserName;
            if (_cursor.isNull(_cursorIndexOfAuditInfoUserName)) {
              _tmpAuditInfoUserName = null;
            } else {
              _tmpAuditInfoUserName = _cursor.getString(_cursorIndexOfAuditInfoUserName);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final List<AuditCheckList> _tmpChecklistList;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfChecklistList)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfChecklistList);
            }
            _tmpChecklistList = __auditChecklistConverter.jsonToList(_tmp);
            final List<Integer> _tmpWorkOrderIds;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfWorkOrderIds)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfWorkOrderIds);
            }
            _tmpWorkOrderIds = __intListConverter.jsonToList(_tmp_1);
            final int _tmpSortOrder;
            _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
            final boolean _tmpSelected;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSelected);
            _tmpSelected = _tmp_2 != 0;
            _item = new AuditArea(_tmpId,_tmpAuditInfoUserName,_tmpName,_tmpChecklistList,_tmpWorkOrderIds,_tmpSortOrder,_tmpSelected);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the callable is collected, once the flow can no longer run the query
        // again.
        _statement.release();
      }
    });
  }

  @Override
  public AuditArea getSelectedArea(final String auditInfoUserName) {
    final String _sql = "SELECT * FROM audit_areas WHERE auditInfoUserName = ? AND selected = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (auditInfoUserName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, auditInfoUserName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAuditInfoUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "auditInfoUserName");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfChecklistList = CursorUtil.getColumnIndexOrThrow(_cursor, "checklistList");
      final int _cursorIndexOfWorkOrderIds = CursorUtil.getColumnIndexOrThrow(_cursor, "workOrderIds");
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final AuditArea _result;
      // Only the first row is read; moveToFirst is false on an empty result, which gives null.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpAuditInfoUserName;
        if (_cursor.isNull(_cursorIndexOfAuditInfoUserName)) {
          _tmpAuditInfoUserName = null;
        } else {
          _tmpAuditInfoUserName = _cursor.getString(_cursorIndexOfAuditInfoUserName);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final List<AuditCheckList> _tmpChecklistList;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfChecklistList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfChecklistList);
        }
        _tmpChecklistList = __auditChecklistConverter.jsonToList(_tmp);
        final List<Integer> _tmpWorkOrderIds;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfWorkOrderIds)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfWorkOrderIds);
        }
        _tmpWorkOrderIds = __intListConverter.jsonToList(_tmp_1);
        final int _tmpSortOrder;
        _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
        final boolean _tmpSelected;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSelected);
        _tmpSelected = _tmp_2 != 0;
        _result = new AuditArea(_tmpId,_tmpAuditInfoUserName,_tmpName,_tmpChecklistList,_tmpWorkOrderIds,_tmpSortOrder,_tmpSelected);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports no converters needed from outside; the two used here are created as fields.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
