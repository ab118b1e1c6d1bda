/*
 * Stores and reads single Provider rows in the providers table through a RoomDatabase. The
 * embedded reviews info is flattened into review_* columns and the optional feedback into
 * feedback_* columns. insert binds twenty-four values in one fixed order, converting the boolean
 * and the feedback date on the way. getItem rebuilds the object from the same columns, which it
 * looks up by name. Writes run in their own transactions, and clear reuses one compiled DELETE
 * statement.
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
import com.dalnotec.scsdk.domain.models.Provider;
import com.dalnotec.scsdk.domain.models.feedback.Feedback;
import com.dalnotec.scsdk.domain.models.feedback.FeedbackReviewsInfo;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Collections;
import java.util.Date;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProviderDao_Impl implements ProviderDao {
  private final RoomDatabase __db;

  // Binds all twenty-four columns of a Provider, including the flattened reviews and feedback
  // values, for INSERT OR REPLACE.
  private final EntityInsertionAdapter<Provider> __insertionAdapterOfProvider;
  private final SharedSQLiteStatement __preparedStmtOfClear;
  // Converts the feedback date to a Long timestamp when binding and back to a Date when reading;
  // both directions use this one instance.
  private final DateConverter __dateConverter = new DateConverter();

  public ProviderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Placeholder positions 1 to 24 follow the column list in createQuery, so adding or moving a
    // column means changing both that list and every bind index below.
    this.__insertionAdapterOfProvider = new EntityInsertionAdapter<Provider>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `providers` (`id`,`name`,`phone`,`rank`,`email`,`isDefault`,`address1`,`address2`,`city`,`state`,`zip`,`country`,`fullName`,`recipientEmail`,`review_rating`,`review_count`,`feedback_id`,`feedback_score`,`feedback_comment`,`feedback_date`,`feedback_workOrderId`,`feedback_providerId`,`feedback_userId`,`feedback_userName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Provider value) {
        // The id decides, through OR REPLACE, which existing row gets overwritten.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPhone());
        }
        stmt.bindLong(4, value.getRank());
        if (value.getEmail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEmail());
        }
        // SQLite has no boolean type, so isDefault is stored as 1 or 0; getItem reads any nonzero
        // value as true.
        final int _tmp6 = value.isDefault() ? 1 : 0;
        stmt.bindLong(6, _tmp6);
        if (value.getAddress1() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAddress1());
        }
        if (value.getAddress2() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAddress2());
        }
        if (value.getCity() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCity());
        }
        if (value.getState() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getState());
        }
        if (value.getZip() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getZip());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCountry());
        }
        if (value.getFullName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getFullName());
        }
        if (value.getRecipientEmail() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getRecipientEmail());
        }
        // getReviewsInfo() must be non-null here, because its rating and count are bound with no
        // null branch. As a result, review_rating and review_count are always filled.
        stmt.bindDouble(15, value.getReviewsInfo().getRating());
        stmt.bindLong(16, value.getReviewsInfo().getCount());
        // Every feedback column repeats this null check. A null feedback writes NULL into all
        // eight feedback_* columns, which is exactly the pattern getItem reads back as a null
        // feedback.
        if (value.getFeedback() != null) {
          stmt.bindLong(17, value.getFeedback().getId());
        } else {
          stmt.bindNull(17);
        }
        if (value.getFeedback() != null) {
          stmt.bindLong(18, value.getFeedback().getScore());
        } else {
          stmt.bindNull(18);
        }
        if (value.getFeedback() != null) {
          // A feedback with a null comment still has non-null id and score columns, so it reads
          // back as a Feedback with a null comment, not as null.
          if (value.getFeedback().getComment() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, value.getFeedback().getComment());
          }
        } else {
          stmt.bindNull(19);
        }
        if (value.getFeedback() != null) {
          // The converter's result is checked for null, so a feedback without a date stores NULL
          // in feedback_date while its other columns stay set.
          final Long _tmp20 = __dateConverter.dateToTimestamp(value.getFeedback().getDate());
          if (_tmp20 == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindLong(20, _tmp20);
          }
        } else {
          stmt.bindNull(20);
        }
        if (value.getFeedback() != null) {
          // The int fields of a present feedback are always bound as numbers, so a stored feedback
          // never has all eight of its columns NULL.
          stmt.bindLong(21, value.getFeedback().getWorkOrderId());
        } else {
          stmt.bindNull(21);
        }
        if (value.getFeedback() != null) {
          stmt.bindLong(22, value.getFeedback().getProviderId());
        } else {
          stmt.bindNull(22);
        }
        if (value.getFeedback() != null) {
          stmt.bindLong(23, value.getFeedback().getUserId());
        } else {
          stmt.bindNull(23);
        }
        if (value.getFeedback() != null) {
          // userName, like comment, is stored as NULL when absent, even though the feedback itself
          // is present.
          if (value.getFeedback().getUserName() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, value.getFeedback().getUserName());
          }
        } else {
          stmt.bindNull(24);
        }
      }
    };
    // Compiled once and shared by clear(), which acquires and releases it around each run.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM providers";
        return _query;
      }
    };
  }

  @Override
  public Provider getItem(final int id) {
    // Matches by id with LIMIT 1; with no matching row the method returns null.
    final String _sql = "SELECT * FROM providers WHERE id=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once per call, so the table's physical column order
      // does not have to match the INSERT column order.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
      final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address1");
      final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address2");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfZip = CursorUtil.getColumnIndexOrThrow(_cursor, "zip");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
      final int _cursorIndexOfRecipientEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "recipientEmail");
      final int _cursorIndexOfReviewrating = CursorUtil.getColumnIndexOrThrow(_cursor, "review_rating");
      final int _cursorIndexOfReviewcount = CursorUtil.getColumnIndexOrThrow(_cursor, "review_count");
      final int _cursorIndexOfFeedbackid = CursorUtil.getColumnIndexOrThrow(_cursor, "feedback_id");
      final int _cursorIndexOfFeedbackscore = CursorUtil.getColumnIndexOrThrow(_cursor, "feedback_score");
      final int _cursorIndexOfFeedbackcomment = CursorUtil.getColumnIndexOrThrow(_cursor, "feedback_comment");
      final int _cursorIndexOfFeedbackdate = CursorUtil.getColumnIndexOrThrow(_cursor, "feedback_date");
      final int _cursorIndexOfFeedbackworkOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "feedback_workOrderId");
      final int _cursorIndexOfFeedbackproviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "feedback_providerId");
      final int _cursorIndexOfFeedbackuserId = CursorUtil.getColumnIndexOrThrow(_cursor, "feedback_userId");
      final int _cursorIndexOfFeedbackuserName = CursorUtil.getColumnIndexOrThrow(_cursor, "feedback_userName");
      final Provider _result;
      // moveToFirst is false when no row matches, which leads to the null result below.
      if (_cursor.moveToFirst()) {
        final Provider _item = new Provider();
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
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _item.setPhone(_tmpPhone);
        final int _tmpRank;
        _tmpRank = _cursor.getInt(_cursorIndexOfRank);
        _item.setRank(_tmpRank);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _item.setEmail(_tmpEmail);
        final boolean _tmpIsDefault;
        final int _tmp__tmpIsDefault;
        // Any nonzero stored value reads as true; insert only ever writes 1 or 0.
        _tmp__tmpIsDefault = _cursor.getInt(_cursorIndexOfIsDefault);
        _tmpIsDefault = _tmp__tmpIsDefault != 0;
        _item.setDefault(_tmpIsDefault);
        final String _tmpAddress1;
        if (_cursor.isNull(_cursorIndexOfAddress1)) {
          _tmpAddress1 = null;
        } else {
          _tmpAddress1 = _cursor.getString(_cursorIndexOfAddress1);
        }
        _item.setAddress1(_tmpAddress1);
        final String _tmpAddress2;
        if (_cursor.isNull(_cursorIndexOfAddress2)) {
          _tmpAddress2 = null;
        } else {
          _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
        }
        _item.setAddress2(_tmpAddress2);
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        _item.setCity(_tmpCity);
        final String _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getString(_cursorIndexOfState);
        }
        _item.setState(_tmpState);
        final String _tmpZip;
        if (_cursor.isNull(_cursorIndexOfZip)) {
          _tmpZip = null;
        } else {
          _tmpZip = _cursor.getString(_cursorIndexOfZip);
        }
        _item.setZip(_tmpZip);
        final String _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        }
        _item.setCountry(_tmpCountry);
        final String _tmpFullName;
        if (_cursor.isNull(_cursorIndexOfFullName)) {
          _tmpFullName = null;
        } else {
          _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
        }
        _item.setFullName(_tmpFullName);
        final String _tmpRecipientEmail;
        if (_cursor.isNull(_cursorIndexOfRecipientEmail)) {
          _tmpRecipientEmail = null;
        } else {
          _tmpRecipientEmail = _cursor.getString(_cursorIndexOfRecipientEmail);
        }
        _item.setRecipientEmail(_tmpRecipientEmail);
        final float _tmpReviewrating;
        // The rating is read as a float, so it comes back at float precision whatever double was
        // bound on insert.
        _tmpReviewrating = _cursor.getFloat(_cursorIndexOfReviewrating);
        final int _tmpReviewcount;
        _tmpReviewcount = _cursor.getInt(_cursorIndexOfReviewcount);
        final int _tmpFeedbackid;
        // The feedback values are read before it is known whether any feedback exists; if the
        // whole group turns out to be NULL, these values are discarded.
        _tmpFeedbackid = _cursor.getInt(_cursorIndexOfFeedbackid);
        final int _tmpFeedbackscore;
        _tmpFeedbackscore = _cursor.getInt(_cursorIndexOfFeedbackscore);
        final String _tmpFeedbackcomment;
        if (_cursor.isNull(_cursorIndexOfFeedbackcomment)) {
          _tmpFeedbackcomment = null;
        } else {
          _tmpFeedbackcomment = _cursor.getString(_cursorIndexOfFeedbackcomment);
        }
        final Date _tmpFeedbackdate;
        final Long _tmp__tmpFeedbackdate;
        // A NULL date column stays a null Long and is passed to the converter as null; a stored
        // timestamp becomes a Date through the converter.
        if (_cursor.isNull(_cursorIndexOfFeedbackdate)) {
          _tmp__tmpFeedbackdate = null;
        } else {
          _tmp__tmpFeedbackdate = _cursor.getLong(_cursorIndexOfFeedbackdate);
        }
        _tmpFeedbackdate = __dateConverter.dateFromTimestamp(_tmp__tmpFeedbackdate);
        final int _tmpFeedbackworkOrderId;
        _tmpFeedbackworkOrderId = _cursor.getInt(_cursorIndexOfFeedbackworkOrderId);
        final int _tmpFeedbackproviderId;
        _tmpFeedbackproviderId = _cursor.getInt(_cursorIndexOfFeedbackproviderId);
        final int _tmpFeedbackuserId;
        _tmpFeedbackuserId = _cursor.getInt(_cursorIndexOfFeedbackuserId);
        final String _tmpFeedbackuserName;
        if (_cursor.isNull(_cursorIndexOfFeedbackuserName)) {
          _tmpFeedbackuserName = null;
        } else {
          _tmpFeedbackuserName = _cursor.getString(_cursorIndexOfFeedbackuserName);
        }
        final Feedback _tmpFeedback;
        // Feedback is null only when all eight columns are NULL; any single non-null column builds
        // a Feedback. For example, feedback_id = 12 with the rest NULL gives a Feedback with id
        // 12, and its other fields come from the reads above.
        if (_cursor.isNull(_cursorIndexOfFeedbackid) && _cursor.isNull(_cursorIndexOfFeedbackscore) && _cursor.isNull(_cursorIndexOfFeedbackcomment) && _cursor.isNull(_cursorIndexOfFeedbackdate) && _cursor.isNull(_cursorIndexOfFeedbackworkOrderId) && _cursor.isNull(_cursorIndexOfFeedbackproviderId) && _cursor.isNull(_cursorIndexOfFeedbackuserId) && _cursor.isNull(_cursorIndexOfFeedbackuserName)) {
          _tmpFeedback = null;
        } else {
          _tmpFeedback = new Feedback();
          _tmpFeedback.setId(_tmpFeedbackid);
          _tmpFeedback.setScore(_tmpFeedbackscore);
          _tmpFeedback.setComment(_tmpFeedbackcomment);
          _tmpFeedback.setDate(_tmpFeedbackdate);
          _tmpFeedback.setWorkOrderId(_tmpFeedbackworkOrderId);
          _tmpFeedback.setProviderId(_tmpFeedbackproviderId);
          _tmpFeedback.setUserId(_tmpFeedbackuserId);
          _tmpFeedback.setUserName(_tmpFeedbackuserName);
        }
        _item.setFeedback(_tmpFeedback);
        // Reviews info is always rebuilt from the two review columns, so a provider read here
        // never has null reviews info.
        _item.setReviewsInfo(new FeedbackReviewsInfo(_tmpReviewrating, _tmpReviewcount));
        _result = _item;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled query object are freed in finally, so an exception during
      // mapping still releases them.
      _cursor.close();
      _statement.release();
    }
  }

  // Replaces any existing row with the same id in a single transaction; if binding throws,
  // endTransaction rolls the change back.
  @Override
  public void insert(final Provider item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProvider.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // The statement is released in the outer finally, so it returns to the shared slot even if the
    // transaction fails.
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

  // Reports no extra converters to Room, because the DateConverter is created directly as a field
  // above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
