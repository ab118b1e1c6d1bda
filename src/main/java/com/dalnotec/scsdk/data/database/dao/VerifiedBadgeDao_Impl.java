/*
 * Stores and reads VerifiedBadge rows in the verified_badges table. Deletions match rows on
 * technicianId and workOrderId together. Expiration dates pass through a DateConverter owned by
 * this instance: they become a nullable Long on write and go back to a Date on read. Each write
 * runs in its own transaction through adapters or a shared statement built in the constructor.
 * Each read builds a fresh query, creates badges through the four-argument VerifiedBadge
 * constructor, and releases the cursor and query in finally.
 */
package com.dalnotec.scsdk.data.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalnotec.scsdk.data.database.converters.DateConverter;
import com.dalnotec.scsdk.domain.models.badges.VerifiedBadge;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

@SuppressWarnings("unchecked")
public final class VerifiedBadgeDao_Impl implements VerifiedBadgeDao {
  /**
   * Every adapter, statement and query in this class runs against this handle.
   */
  private final RoomDatabase db;

  /**
   * Uses INSERT OR REPLACE, so a badge whose key already exists overwrites the stored row.
   */
  private final EntityInsertionAdapter<VerifiedBadge> insertAdapter;

  private final EntityInsertionAdapter<VerifiedBadge> insertIgnoreAdapter;

  /**
   * Matches rows on technicianId and workOrderId together; the locationId and expirationDate of
   * the badge passed in play no part in the delete.
   */
  private final EntityDeletionOrUpdateAdapter<VerifiedBadge> deleteAdapter;

  /**
   * Reusable DELETE with no filter, so it empties the whole table.
   */
  private final SharedSQLiteStatement clearStatement;

  /**
   * One converter instance is shared by both insert adapters and both reads, turning Date to Long
   * on write and Long to Date on read.
   */
  private final DateConverter dateConverter = new DateConverter();

  public VerifiedBadgeDao_Impl(RoomDatabase db) {
    this.db = db;
    this.insertAdapter = new EntityInsertionAdapter<VerifiedBadge>(db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `verified_badges` (`technicianId`,`workOrderId`,`locationId`,`expirationDate`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, VerifiedBadge value) {
        stmt.bindLong(1, value.getTechnicianId());
        stmt.bindLong(2, value.getWorkOrderId());
        stmt.bindLong(3, value.getLocationId());
        final Long _tmp;
        // When the converter yields null, the column is stored as SQL NULL; otherwise its Long
        // timestamp is bound.
        _tmp = dateConverter.dateToTimestamp(value.getExpirationDate());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
      }
    };
    this.insertIgnoreAdapter = new EntityInsertionAdapter<VerifiedBadge>(db) {
      @Override
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `verified_badges` (`technicianId`,`workOrderId`,`locationId`,`expirationDate`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, VerifiedBadge value) {
        stmt.bindLong(1, value.getTechnicianId());
        stmt.bindLong(2, value.getWorkOrderId());
        stmt.bindLong(3, value.getLocationId());
        final Long _tmp;
        _tmp = dateConverter.dateToTimestamp(value.getExpirationDate());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
      }
    };
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter<VerifiedBadge>(db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `verified_badges` WHERE `technicianId` = ? AND `workOrderId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, VerifiedBadge value) {
        stmt.bindLong(1, value.getTechnicianId());
        stmt.bindLong(2, value.getWorkOrderId());
      }
    };
    this.clearStatement = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM verified_badges";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final VerifiedBadge... verifiedBadges) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The varargs array is written in one transaction, so a failing badge rolls back every badge
      // in the call; a call with no arguments writes nothing.
      insertAdapter.insert(verifiedBadges);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insert(final VerifiedBadge verifiedBadge) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // As in insertAll, an existing badge with the same key is replaced.
      insertAdapter.insert(verifiedBadge);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insert(final List<VerifiedBadge> verifiedBadges) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Uses the same replace behaviour as insertAll, applied to a list inside one transaction.
      insertAdapter.insert(verifiedBadges);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(final List<VerifiedBadge> verifiedBadges) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // handleMultiple deletes each badge by its two-id match inside this single transaction; a
      // badge with no matching row is passed over without error.
      deleteAdapter.handleMultiple(verifiedBadges);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void clear() {
    db.assertNotSuspendingTransaction();
    // The statement is released in the outer finally, after the inner finally has ended the
    // transaction, so it goes back to the shared pool on failure too.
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
  public List<VerifiedBadge> getAll() {
    final String _sql = "SELECT * FROM verified_badges";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfTechnicianId = CursorUtil.getColumnIndexOrThrow(_cursor, "technicianId");
      final int _cursorIndexOfWorkOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "workOrderId");
      final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
      final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationDate");
      // The list is presized to the row count; an empty table gives an empty list, not null.
      final List<VerifiedBadge> _result = new ArrayList<VerifiedBadge>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VerifiedBadge _item;
        final int _tmpTechnicianId;
        _tmpTechnicianId = _cursor.getInt(_cursorIndexOfTechnicianId);
        final int _tmpWorkOrderId;
        _tmpWorkOrderId = _cursor.getInt(_cursorIndexOfWorkOrderId);
        final int _tmpLocationId;
        _tmpLocationId = _cursor.getInt(_cursorIndexOfLocationId);
        final Date _tmpExpirationDate;
        final Long _tmp;
        // A NULL expirationDate column passes null to the converter instead of reading the column
        // with getLong.
        if (_cursor.isNull(_cursorIndexOfExpirationDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfExpirationDate);
        }
        _tmpExpirationDate = dateConverter.dateFromTimestamp(_tmp);
        // Values go into the constructor in the order technicianId, workOrderId, locationId,
        // expirationDate, so a change to that parameter order would put them in the wrong fields.
        _item = new VerifiedBadge(_tmpTechnicianId,_tmpWorkOrderId,_tmpLocationId,_tmpExpirationDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<VerifiedBadge> getAllByLocationId(final int locationId) {
    final String _sql = "SELECT * FROM verified_badges WHERE locationId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Filters on an exact locationId; a location with no badges yields an empty list.
    _statement.bindLong(_argIndex, locationId);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfTechnicianId = CursorUtil.getColumnIndexOrThrow(_cursor, "technicianId");
      final int _cursorIndexOfWorkOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "workOrderId");
      final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
      final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationDate");
      final List<VerifiedBadge> _result = new ArrayList<VerifiedBadge>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VerifiedBadge _item;
        final int _tmpTechnicianId;
        _tmpTechnicianId = _cursor.getInt(_cursorIndexOfTechnicianId);
        final int _tmpWorkOrderId;
        _tmpWorkOrderId = _cursor.getInt(_cursorIndexOfWorkOrderId);
        final int _tmpLocationId;
        _tmpLocationId = _cursor.getInt(_cursorIndexOfLocationId);
        final Date _tmpExpirationDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfExpirationDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfExpirationDate);
        }
        _tmpExpirationDate = dateConverter.dateFromTimestamp(_tmp);
        _item = new VerifiedBadge(_tmpTechnicianId,_tmpWorkOrderId,_tmpLocationId,_tmpExpirationDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list even though a DateConverter is used, because this class creates its own
   * instance rather than having one supplied.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
