/*
 * Reads and writes AuditInfo records in audit_info_table of the RoomDatabase passed to the
 * constructor. The constructor builds two reusable write statements. One is an INSERT OR REPLACE
 * adapter that binds the ten fields by position; it converts dates with DateConverter, the extra
 * checklist to JSON with AuditChecklistConverter, and the boolean to 1 or 0. The other is a shared
 * DELETE by userName. Every read maps rows back through the same converters in reverse.
 * getItemFlow and loadFlowable re-run their query whenever Room reports that audit_info_table
 * changed, while getItem and load query once on the caller's thread. Writes run inside a
 * transaction.
 */
package com.dalnotec.scsdk.data.database.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.dalnotec.scsdk.data.database.converters.AuditChecklistConverter;
import com.dalnotec.scsdk.data.database.converters.DateConverter;
import com.dalnotec.scsdk.domain.models.audit.AuditInfo;
import com.dalnotec.scsdk.domain.models.audit.AuditCheckList;
import io.reactivex.Flowable;
import kotlinx.coroutines.flow.Flow;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AuditInfoDao_Impl implements AuditInfoDao {
  // Every query, transaction and change notification in this DAO goes through this database;
  // SdkDatabase_Impl passes itself here.
  private final RoomDatabase __db;

  // Built once in the constructor. Room compiles its INSERT on first use and reuses that statement
  // for later inserts instead of preparing it on every call.
  private final EntityInsertionAdapter<AuditInfo> __insertionAdapterOfAuditInfo;
  // One shared compiled DELETE. delete acquires it, binds the user name and releases it
  // afterwards, so the next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDelete;
  // This DAO owns its converter objects instead of taking them from the database, which is why
  // getRequiredConverters returns an empty list.
  private final AuditChecklistConverter __auditChecklistConverter = new AuditChecklistConverter();
  private final DateConverter __dateConverter = new DateConverter();

  public AuditInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAuditInfo = new EntityInsertionAdapter<AuditInfo>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE turns insert into an upsert on the userName key. An existing row for the same
        // user is deleted and the new one written, so a second insert for one user overwrites
        // every column instead of failing. The column order here fixes the bind indexes 1 to 10
        // used in bind.
        return "INSERT OR REPLACE INTO `audit_info_table` (`userName`,`startDate`,`finishDate`,`templateName`,`storeId`,`storeName`,`templateTypeId`,`extraCheckList`,`isSendEmails`,`emails`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, AuditInfo value) {
        // userName is the primary key and NOT NULL in the table, so a null name reaches bindNull
        // and the insert fails with a constraint error instead of storing a row. The same holds
        // for templateName, storeName, the checklist JSON and emails below.
        if (value.getUserName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserName());
        }
        // Dates are stored as the Long that DateConverter.dateToTimestamp returns. A null result
        // becomes SQL NULL, which startDate and finishDate accept, and dateFromTimestamp maps it
        // back on read.
        final Long _tmp2 = __dateConverter.dateToTimestamp(value.getStartDate());
        if (_tmp2 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp2);
        }
        final Long _tmp3 = __dateConverter.dateToTimestamp(value.getFinishDate());
        if (_tmp3 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp3);
        }
        if (value.getTemplateName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTemplateName());
        }
        // Primitive ints need no null handling; storeId is widened to long for the INTEGER column.
        stmt.bindLong(5, value.getStoreId());
        if (value.getStoreName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStoreName());
        }
        stmt.bindLong(7, value.getTemplateTypeId());
        // The extra checklist is stored as a single JSON text value from AuditChecklistConverter,
        // not as separate rows per item.
        final String _tmp8 = __auditChecklistConverter.listToJson(value.getExtraCheckList());
        if (_tmp8 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp8);
        }
        // Booleans are stored as 1 or 0, and every reader below treats any non-zero value as true.
        final int _tmp9 = value.isSendEmails() ? 1 : 0;
        stmt.bindLong(9, _tmp9);
        if (value.getEmails() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEmails());
        }
      }
    };
    // Parameterized on userName, the primary key, so one call removes at most one row.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM audit_info_table WHERE userName = ?";
        return _query;
      }
    };
  }

  @Override
  public Flow<AuditInfo> getItemFlow(final String userName) {
    // The query is bound once here and re-run by the flow after every change, so the same
    // RoomSQLiteQuery has to outlive this method; it is released only in finalize.
    final String _sql = "SELECT * FROM audit_info_table WHERE userName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null userName binds SQL NULL. Since userName = NULL is never true in SQL, the flow then
    // matches nothing and emits null each time.
    if (userName == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, userName);
    }
    // createFlow runs the Callable once when the flow is collected. It runs it again whenever
    // Room's tracker marks audit_info_table changed, including by this DAO's own insert and
    // delete. false means a run is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"audit_info_table"}, new Callable<AuditInfo>() {
      @Override
      public AuditInfo call() throws Exception {
        // Queries with no cursor copy and no cancellation signal; the finally block closes the
        // cursor after one pass.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name, so SELECT * keeps working if the column order
          // changes. A renamed or missing column throws here instead of reading the wrong value.
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfFinishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "finishDate");
          final int _cursorIndexOfTemplateName = CursorUtil.getColumnIndexOrThrow(_cursor, "templateName");
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
          final int _cursorIndexOfStoreName = CursorUtil.getColumnIndexOrThrow(_cursor, "storeName");
          final int _cursorIndexOfTemplateTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateTypeId");
          final int _cursorIndexOfExtraCheckList = CursorUtil.getColumnIndexOrThrow(_cursor, "extraCheckList");
          final int _cursorIndexOfIsSendEmails = CursorUtil.getColumnIndexOrThrow(_cursor, "isSendEmails");
          final int _cursorIndexOfEmails = CursorUtil.getColumnIndexOrThrow(_cursor, "emails");
          final AuditInfo _result;
          // Only the first row is mapped; with userName as the primary key, the query returns at
          // most one row anyway.
          if (_cursor.moveToFirst()) {
            final AuditInfo _item = new AuditInfo();
            final String _tmpUserName;
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _tmpUserName = null;
            } else {
              _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            }
            _item.setUserName(_tmpUserName);
            final Date _tmpStartDate;
            final Long _tmp__tmpStartDate;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp__tmpStartDate = null;
            } else {
              _tmp__tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
            }
            // The Long, or null for a NULL column, goes through DateConverter.dateFromTimestamp,
            // so that converter decides what Date a null becomes.
            _tmpStartDate = __dateConverter.dateFromTimestamp(_tmp__tmpStartDate);
            _item.setStartDate(_tmpStartDate);
            final Date _tmpFinishDate;
            final Long _tmp__tmpFinishDate;
            if (_cursor.isNull(_cursorIndexOfFinishDate)) {
              _tmp__tmpFinishDate = null;
            } else {
              _tmp__tmpFinishDate = _cursor.getLong(_cursorIndexOfFinishDate);
            }
            _tmpFinishDate = __dateConverter.dateFromTimestamp(_tmp__tmpFinishDate);
            _item.setFinishDate(_tmpFinishDate);
            final String _tmpTemplateName;
            if (_cursor.isNull(_cursorIndexOfTemplateName)) {
              _tmpTemplateName = null;
            } else {
              _tmpTemplateName = _cursor.getString(_cursorIndexOfTemplateName);
            }
            _item.setTemplateName(_tmpTemplateName);
            final int _tmpStoreId;
            // storeId is a NOT NULL column, so it is read without an isNull check.
            _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
            _item.setStoreId(_tmpStoreId);
            final String _tmpStoreName;
            if (_cursor.isNull(_cursorIndexOfStoreName)) {
              _tmpStoreName = null;
            } else {
              _tmpStoreName = _cursor.getString(_cursorIndexOfStoreName);
            }
            _item.setStoreName(_tmpStoreName);
            final int _tmpTemplateTypeId;
            _tmpTemplateTypeId = _cursor.getInt(_cursorIndexOfTemplateTypeId);
            _item.setTemplateTypeId(_tmpTemplateTypeId);
            final List<AuditCheckList> _tmpExtraCheckList;
            final String _tmp__tmpExtraCheckList;
            if (_cursor.isNull(_cursorIndexOfExtraCheckList)) {
              _tmp__tmpExtraCheckList = null;
            } else {
              _tmp__tmpExtraCheckList = _cursor.getString(_cursorIndexOfExtraCheckList);
            }
            _tmpExtraCheckList = __auditChecklistConverter.jsonToList(_tmp__tmpExtraCheckList);
            _item.setExtraCheckList(_tmpExtraCheckList);
            final boolean _tmpIsSendEmails;
            final int _tmp__tmpIsSendEmails;
            _tmp__tmpIsSendEmails = _cursor.getInt(_cursorIndexOfIsSendEmails);
            // Any non-zero value counts as true: a stored 1 or 2 both give true, and only 0 gives
            // false.
            _tmpIsSendEmails = _tmp__tmpIsSendEmails != 0;
            _item.setSendEmails(_tmpIsSendEmails);
            final String _tmpEmails;
            if (_cursor.isNull(_cursorIndexOfEmails)) {
              _tmpEmails = null;
            } else {
              _tmpEmails = _cursor.getString(_cursorIndexOfEmails);
            }
            _item.setEmails(_tmpEmails);
            _result = _item;
          } else {
            // No matching row gives null, so the flow emits null when the user has no record or
            // the record is deleted later.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The flow may run call many times, so the query cannot be released after one run. It goes
      // back to Room's statement pool only when this Callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking counterpart of getItemFlow. It runs the same query once on the caller's thread and
  // returns the mapped row, or null when no row matches or userName is null.
  @Override
  public AuditInfo getItem(final String userName) {
    final String _sql = "SELECT * FROM audit_info_table WHERE userName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (userName == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, userName);
    }
    // Throws if the calling thread is inside a coroutine transaction of this database, where a
    // blocking query could deadlock waiting for the connection.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfFinishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "finishDate");
      final int _cursorIndexOfTemplateName = CursorUtil.getColumnIndexOrThrow(_cursor, "templateName");
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
      final int _cursorIndexOfStoreName = CursorUtil.getColumnIndexOrThrow(_cursor, "storeName");
      final int _cursorIndexOfTemplateTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateTypeId");
      final int _cursorIndexOfExtraCheckList = CursorUtil.getColumnIndexOrThrow(_cursor, "extraCheckList");
      final int _cursorIndexOfIsSendEmails = CursorUtil.getColumnIndexOrThrow(_cursor, "isSendEmails");
      final int _cursorIndexOfEmails = CursorUtil.getColumnIndexOrThrow(_cursor, "emails");
      final AuditInfo _result;
      if (_cursor.moveToFirst()) {
        final AuditInfo _item = new AuditInfo();
        final String _tmpUserName;
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUserName = null;
        } else {
          _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        }
        _item.setUserName(_tmpUserName);
        final Date _tmpStartDate;
        final Long _tmp__tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmp__tmpStartDate = null;
        } else {
          _tmp__tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
        }
        _tmpStartDate = __dateConverter.dateFromTimestamp(_tmp__tmpStartDate);
        _item.setStartDate(_tmpStartDate);
        final Date _tmpFinishDate;
        final Long _tmp__tmpFinishDate;
        if (_cursor.isNull(_cursorIndexOfFinishDate)) {
          _tmp__tmpFinishDate = null;
        } else {
          _tmp__tmpFinishDate = _cursor.getLong(_cursorIndexOfFinishDate);
        }
        _tmpFinishDate = __dateConverter.dateFromTimestamp(_tmp__tmpFinishDate);
        _item.setFinishDate(_tmpFinishDate);
        final String _tmpTemplateName;
        if (_cursor.isNull(_cursorIndexOfTemplateName)) {
          _tmpTemplateName = null;
        } else {
          _tmpTemplateName = _cursor.getString(_cursorIndexOfTemplateName);
        }
        _item.setTemplateName(_tmpTemplateName);
        final int _tmpStoreId;
        _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
        _item.setStoreId(_tmpStoreId);
        final String _tmpStoreName;
        if (_cursor.isNull(_cursorIndexOfStoreName)) {
          _tmpStoreName = null;
        } else {
          _tmpStoreName = _cursor.getString(_cursorIndexOfStoreName);
        }
        _item.setStoreName(_tmpStoreName);
        final int _tmpTemplateTypeId;
        _tmpTemplateTypeId = _cursor.getInt(_cursorIndexOfTemplateTypeId);
        _item.setTemplateTypeId(_tmpTemplateTypeId);
        final List<AuditCheckList> _tmpExtraCheckList;
        final String _tmp__tmpExtraCheckList;
        if (_cursor.isNull(_cursorIndexOfExtraCheckList)) {
          _tmp__tmpExtraCheckList = null;
        } else {
          _tmp__tmpExtraCheckList = _cursor.getString(_cursorIndexOfExtraCheckList);
        }
        _tmpExtraCheckList = __auditChecklistConverter.jsonToList(_tmp__tmpExtraCheckList);
        _item.setExtraCheckList(_tmpExtraCheckList);
        final boolean _tmpIsSendEmails;
        final int _tmp__tmpIsSendEmails;
        _tmp__tmpIsSendEmails = _cursor.getInt(_cursorIndexOfIsSendEmails);
        _tmpIsSendEmails = _tmp__tmpIsSendEmails != 0;
        _item.setSendEmails(_tmpIsSendEmails);
        final String _tmpEmails;
        if (_cursor.isNull(_cursorIndexOfEmails)) {
          _tmpEmails = null;
        } else {
          _tmpEmails = _cursor.getString(_cursorIndexOfEmails);
        }
        _item.setEmails(_tmpEmails);
        _result = _item;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even when mapping throws. Unlike the flow,
      // this query runs only once, so it can be released at once.
      _cursor.close();
      _statement.release();
    }
  }

  // Emits the whole table as a list on subscription and again after each change to
  // audit_info_table, through RxJava's Flowable.
  @Override
  public Flowable<List<AuditInfo>> loadFlowable() {
    final String _sql = "SELECT * FROM audit_info_table";
    // Zero arguments: the statement has no placeholders to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"audit_info_table"}, new Callable<List<AuditInfo>>() {
      @Override
      public List<AuditInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfFinishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "finishDate");
          final int _cursorIndexOfTemplateName = CursorUtil.getColumnIndexOrThrow(_cursor, "templateName");
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
          final int _cursorIndexOfStoreName = CursorUtil.getColumnIndexOrThrow(_cursor, "storeName");
          final int _cursorIndexOfTemplateTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateTypeId");
          final int _cursorIndexOfExtraCheckList = CursorUtil.getColumnIndexOrThrow(_cursor, "extraCheckList");
          final int _cursorIndexOfIsSendEmails = CursorUtil.getColumnIndexOrThrow(_cursor, "isSendEmails");
          final int _cursorIndexOfEmails = CursorUtil.getColumnIndexOrThrow(_cursor, "emails");
          // The list is sized to the row count, so an empty table yields an empty list, never
          // null.
          final List<AuditInfo> _result = new ArrayList<AuditInfo>(_cursor.getCount());
          // moveToNext starts before the first row, so every row is mapped. Without ORDER BY, rows
          // arrive in whatever order SQLite returns them.
          while(_cursor.moveToNext()) {
            final AuditInfo _item = new AuditInfo();
            final String _tmpUserName;
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _tmpUserName = null;
            } else {
              _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            }
            _item.setUserName(_tmpUserName);
            final Date _tmpStartDate;
            final Long _tmp__tmpStartDate;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp__tmpStartDate = null;
            } else {
              _tmp__tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
            }
            _tmpStartDate = __dateConverter.dateFromTimestamp(_tmp__tmpStartDate);
            _item.setStartDate(_tmpStartDate);
            final Date _tmpFinishDate;
            final Long _tmp__tmpFinishDate;
            if (_cursor.isNull(_cursorIndexOfFinishDate)) {
              _tmp__tmpFinishDate = null;
            } else {
              _tmp__tmpFinishDate = _cursor.getLong(_cursorIndexOfFinishDate);
            }
            _tmpFinishDate = __dateConverter.dateFromTimestamp(_tmp__tmpFinishDate);
            _item.setFinishDate(_tmpFinishDate);
            final String _tmpTemplateName;
            if (_cursor.isNull(_cursorIndexOfTemplateName)) {
              _tmpTemplateName = null;
            } else {
              _tmpTemplateName = _cursor.getString(_cursorIndexOfTemplateName);
            }
            _item.setTemplateName(_tmpTemplateName);
            final int _tmpStoreId;
            _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
            _item.setStoreId(_tmpStoreId);
            final String _tmpStoreName;
            if (_cursor.isNull(_cursorIndexOfStoreName)) {
              _tmpStoreName = null;
            } else {
              _tmpStoreName = _cursor.getString(_cursorIndexOfStoreName);
            }
            _item.setStoreName(_tmpStoreName);
            final int _tmpTemplateTypeId;
            _tmpTemplateTypeId = _cursor.getInt(_cursorIndexOfTemplateTypeId);
            _item.setTemplateTypeId(_tmpTemplateTypeId);
            final List<AuditCheckList> _tmpExtraCheckList;
            final String _tmp__tmpExtraCheckList;
            if (_cursor.isNull(_cursorIndexOfExtraCheckList)) {
              _tmp__tmpExtraCheckList = null;
            } else {
              _tmp__tmpExtraCheckList = _cursor.getString(_cursorIndexOfExtraCheckList);
            }
            _tmpExtraCheckList = __auditChecklistConverter.jsonToList(_tmp__tmpExtraCheckList);
            _item.setExtraCheckList(_tmpExtraCheckList);
            final boolean _tmpIsSendEmails;
            final int _tmp__tmpIsSendEmails;
            _tmp__tmpIsSendEmails = _cursor.getInt(_cursorIndexOfIsSendEmails);
            _tmpIsSendEmails = _tmp__tmpIsSendEmails != 0;
            _item.setSendEmails(_tmpIsSendEmails);
            final String _tmpEmails;
            if (_cursor.isNull(_cursorIndexOfEmails)) {
              _tmpEmails = null;
            } else {
              _tmpEmails = _cursor.getString(_cursorIndexOfEmails);
            }
            _item.setEmails(_tmpEmails);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released on garbage collection, for the same reason as in getItemFlow.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot read of every row on the caller's thread, mapped the same way as loadFlowable and
  // released as in getItem.
  @Override
  public List<AuditInfo> load() {
    final String _sql = "SELECT * FROM audit_info_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfFinishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "finishDate");
      final int _cursorIndexOfTemplateName = CursorUtil.getColumnIndexOrThrow(_cursor, "templateName");
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
      final int _cursorIndexOfStoreName = CursorUtil.getColumnIndexOrThrow(_cursor, "storeName");
      final int _cursorIndexOfTemplateTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateTypeId");
      final int _cursorIndexOfExtraCheckList = CursorUtil.getColumnIndexOrThrow(_cursor, "extraCheckList");
      final int _cursorIndexOfIsSendEmails = CursorUtil.getColumnIndexOrThrow(_cursor, "isSendEmails");
      final int _cursorIndexOfEmails = CursorUtil.getColumnIndexOrThrow(_cursor, "emails");
      final List<AuditInfo> _result = new ArrayList<AuditInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AuditInfo _item = new AuditInfo();
        final String _tmpUserName;
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUserName = null;
        } else {
          _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        }
        _item.setUserName(_tmpUserName);
        final Date _tmpStartDate;
        final Long _tmp__tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmp__tmpStartDate = null;
        } else {
          _tmp__tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
        }
        _tmpStartDate = __dateConverter.dateFromTimestamp(_tmp__tmpStartDate);
        _item.setStartDate(_tmpStartDate);
        final Date _tmpFinishDate;
        final Long _tmp__tmpFinishDate;
        if (_cursor.isNull(_cursorIndexOfFinishDate)) {
          _tmp__tmpFinishDate = null;
        } else {
          _tmp__tmpFinishDate = _cursor.getLong(_cursorIndexOfFinishDate);
        }
        _tmpFinishDate = __dateConverter.dateFromTimestamp(_tmp__tmpFinishDate);
        _item.setFinishDate(_tmpFinishDate);
        final String _tmpTemplateName;
        if (_cursor.isNull(_cursorIndexOfTemplateName)) {
          _tmpTemplateName = null;
        } else {
          _tmpTemplateName = _cursor.getString(_cursorIndexOfTemplateName);
        }
        _item.setTemplateName(_tmpTemplateName);
        final int _tmpStoreId;
        _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
        _item.setStoreId(_tmpStoreId);
        final String _tmpStoreName;
        if (_cursor.isNull(_cursorIndexOfStoreName)) {
          _tmpStoreName = null;
        } else {
          _tmpStoreName = _cursor.getString(_cursorIndexOfStoreName);
        }
        _item.setStoreName(_tmpStoreName);
        final int _tmpTemplateTypeId;
        _tmpTemplateTypeId = _cursor.getInt(_cursorIndexOfTemplateTypeId);
        _item.setTemplateTypeId(_tmpTemplateTypeId);
        final List<AuditCheckList> _tmpExtraCheckList;
        final String _tmp__tmpExtraCheckList;
        if (_cursor.isNull(_cursorIndexOfExtraCheckList)) {
          _tmp__tmpExtraCheckList = null;
        } else {
          _tmp__tmpExtraCheckList = _cursor.getString(_cursorIndexOfExtraCheckList);
        }
        _tmpExtraCheckList = __auditChecklistConverter.jsonToList(_tmp__tmpExtraCheckList);
        _item.setExtraCheckList(_tmpExtraCheckList);
        final boolean _tmpIsSendEmails;
        final int _tmp__tmpIsSendEmails;
        _tmp__tmpIsSendEmails = _cursor.getInt(_cursorIndexOfIsSendEmails);
        _tmpIsSendEmails = _tmp__tmpIsSendEmails != 0;
        _item.setSendEmails(_tmpIsSendEmails);
        final String _tmpEmails;
        if (_cursor.isNull(_cursorIndexOfEmails)) {
          _tmpEmails = null;
        } else {
          _tmpEmails = _cursor.getString(_cursorIndexOfEmails);
        }
        _item.setEmails(_tmpEmails);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs the adapter in its own transaction. setTransactionSuccessful marks it for commit; if
  // insert throws, that call is skipped and endTransaction rolls the write back. Once committed,
  // the flows above re-query.
  @Override
  public void insert(final AuditInfo item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAuditInfo.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final String userName) {
    // Checked before the statement is acquired, so a rejected call leaves the shared statement
    // untouched.
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled DELETE. The outer finally returns it even if opening
    // the transaction fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    if (userName == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, userName);
    }
    try {
      __db.beginTransaction();
      try {
        // The affected-row count is ignored, so deleting an unknown or null user changes nothing
        // and raises no error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Empty because this DAO creates the converters it needs in its own fields.
  // SdkDatabase_Impl.getRequiredTypeConverters records this list under AuditInfoDao.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
