/*
 * Stores and reads notification subscription rows in the `notification_subscription` SQLite table
 * through Room, mapping each row to and from a NotificationSubscription object. Writes either bind
 * an entity through an insertion or deletion adapter, or fill one of five reusable SQL statements
 * built once in the constructor. Every write runs inside a Room transaction. Reads bind their
 * arguments into a pooled query, walk a cursor and copy its twelve columns into new objects. One
 * read instead returns an RxJava Flowable that re-runs its query whenever Room reports the table
 * changed.
 */
package com.dalnotec.scsdk.data.database.dao.notifications;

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

import com.dalnotec.scsdk.domain.models.notifications.NotificationSubscription;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements the subscription DAO against one RoomDatabase; all adapters and shared statements
 * below are tied to that database and live as long as this object.
 */
@SuppressWarnings("unchecked")
public final class NotificationsSubscribeDao_Impl implements NotificationsSubscribeDao {
  /**
   * Database every statement, cursor query and transaction in this class goes through; callers
   * must pass the same instance Room manages for this table.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the INSERT OR REPLACE used by insert; Room compiles its SQL on first use and
   * reuses it.
   */
  private final EntityInsertionAdapter<NotificationSubscription> __insertionAdapterOfNotificationSubscription;

  /**
   * Deletes a single row matched on its `id` column only; every other field of the passed entity
   * is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<NotificationSubscription> __deletionAdapterOfNotificationSubscription;

  /**
   * Shared statement that clears notificationId on all rows of one user; acquire and release must
   * be paired around each use so the compiled statement can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetUserSubscriptionsIdToNull;

  /**
   * Shared statement that overwrites deviceToken on every row of one user.
   */
  private final SharedSQLiteStatement __preparedStmtOfRefreshToken;

  /**
   * Shared statement that deletes only the rows of one user, not the whole table.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Shared statement that deletes rows matching a store, a notification type and a user together.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByStoreId;

  /**
   * Shared statement with no arguments that empties the whole table.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  /**
   * Only wires adapters and statements to the database; no SQL runs here, each statement is
   * compiled lazily by Room when first acquired.
   */
  public NotificationsSubscribeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotificationSubscription = new EntityInsertionAdapter<NotificationSubscription>(__db) {
      @Override
      public String createQuery() {
        // `nullif(?, 0)` stores NULL instead of 0 in `id`, so an entity whose id is 0 is not
        // written with id 0; any other id, say 5, replaces the existing row with id 5 because of
        // OR REPLACE. The twelve placeholders are bound by position in the column order listed
        // here.
        return "INSERT OR REPLACE INTO `notification_subscription` (`id`,`notificationId`,`userId`,`deviceToken`,`deviceType`,`notificationType`,`application`,`storeId`,`storeName`,`storeAddress`,`pushEnabled`,`emailEnabled`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationSubscription value) {
        // Id is bound as a plain long; a value of 0 becomes NULL through the nullif in the SQL.
        stmt.bindLong(1, value.getId());
        // NotificationId is a nullable Integer, so null must be bound as SQL NULL rather than
        // unboxed, which would throw a NullPointerException.
        if (value.getNotificationId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getNotificationId());
        }
        // UserId is primitive and never null, so it is bound directly; the queries below filter on
        // this column.
        stmt.bindLong(3, value.getUserId());
        if (value.getDeviceToken() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDeviceToken());
        }
        if (value.getDeviceType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDeviceType());
        }
        if (value.getNotificationType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNotificationType());
        }
        if (value.getApplication() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getApplication());
        }
        // StoreId is primitive and bound directly; position 8 must stay in step with `storeId` in
        // the column list above.
        stmt.bindLong(8, value.getStoreId());
        if (value.getStoreName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStoreName());
        }
        if (value.getStoreAddress() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStoreAddress());
        }
        final int _tmp;
        // Booleans are stored as 1 or 0 because SQLite has no boolean type; the readers below turn
        // any non-zero value back into true.
        _tmp = value.getPushEnabled() ? 1 : 0;
        stmt.bindLong(11, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getEmailEnabled() ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
      }
    };
    this.__deletionAdapterOfNotificationSubscription = new EntityDeletionOrUpdateAdapter<NotificationSubscription>(__db) {
      @Override
      public String createQuery() {
        // Only the primary key decides which row goes; if no row has that id nothing is deleted
        // and no error is raised.
        return "DELETE FROM `notification_subscription` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationSubscription value) {
        // Binds the entity's id as the only argument; the row removed is whatever currently
        // carries that id.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfSetUserSubscriptionsIdToNull = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets notificationId to NULL on every row whose userId matches, leaving the rest of each
        // row unchanged.
        final String _query = "UPDATE notification_subscription SET notificationId=null " + " WHERE userId=?";
        return _query;
      }
    };
    this.__preparedStmtOfRefreshToken = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new token and placeholder 2 the user, so the token is bound first
        // in refreshToken.
        final String _query = "UPDATE notification_subscription SET deviceToken=? " + " WHERE userId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Filters on userId, so rows of other users survive; clear is the method that removes
        // everything.
        final String _query = "DELETE FROM notification_subscription WHERE userId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByStoreId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // All three conditions must match; with a NULL notificationType the `=` comparison is
        // never true, so no row is deleted.
        final String _query = "DELETE FROM notification_subscription WHERE storeId=? AND notificationType=? AND userId=?";
        return _query;
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every subscription of every user is removed.
        final String _query = "DELETE FROM notification_subscription";
        return _query;
      }
    };
  }

  @Override
  public void insert(final NotificationSubscription subscription) {
    // Room check that this blocking call is not being made from inside a coroutine-suspending
    // transaction on this thread; it throws instead of running the write there.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the INSERT OR REPLACE for one entity inside the transaction, so a failure leaves the
      // table unchanged.
      __insertionAdapterOfNotificationSubscription.insert(subscription);
      __db.setTransactionSuccessful();
    } finally {
      // Marking the transaction successful before this line commits it; if the insert threw, the
      // mark is skipped and endTransaction rolls back.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final NotificationSubscription subscription) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the DELETE by id for the entity; the adapter reports the affected row count, which
      // this method discards.
      __deletionAdapterOfNotificationSubscription.handle(subscription);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void setUserSubscriptionsIdToNull(final int userId) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement; it must be released in the finally block below, even
    // on error, or later calls cannot reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetUserSubscriptionsIdToNull.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    // Arguments are bound before the transaction begins; only the execution itself runs inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the statement is returned whether the update committed or
      // rolled back.
      __preparedStmtOfSetUserSubscriptionsIdToNull.release(_stmt);
    }
  }

  @Override
  public void refreshToken(final int userId, final String deviceToken) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRefreshToken.acquire();
    int _argIndex = 1;
    // A null token is bound as SQL NULL, which clears deviceToken on all of the user's rows
    // instead of failing.
    if (deviceToken == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, deviceToken);
    }
    // The user id fills the second placeholder, matching the `WHERE userId=?` that follows `SET
    // deviceToken=?`.
    _argIndex = 2;
    _stmt.bindLong(_argIndex, userId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRefreshToken.release(_stmt);
    }
  }

  @Override
  public void deleteAll(final int userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    // Removes every subscription of this user in one statement; a user with no rows gives zero
    // affected rows and no error.
    _stmt.bindLong(_argIndex, userId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteByStoreId(final int storeId, final String type, final int userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByStoreId.acquire();
    int _argIndex = 1;
    // Binding order is storeId, type, userId, following the placeholders in the SQL, which differs
    // from getItemByStoreId where the user comes first.
    _stmt.bindLong(_argIndex, storeId);
    _argIndex = 2;
    // A null type binds SQL NULL, so the statement executes but matches nothing.
    if (type == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, type);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, userId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByStoreId.release(_stmt);
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // The clear statement has no placeholders, so it goes straight to execution without binding.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public List<NotificationSubscription> load() {
    final String _sql = "SELECT * FROM notification_subscription";
    // Acquires a pooled query with zero arguments; it is returned to Room's pool by release in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the SELECT on the calling thread with no cancellation signal; the cursor must be closed
    // afterwards, which the finally block does.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before the loop, so the mapping does not
      // depend on the column order of SELECT *; a missing column throws here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDeviceToken = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceToken");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfNotificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationType");
      final int _cursorIndexOfApplication = CursorUtil.getColumnIndexOrThrow(_cursor, "application");
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
      final int _cursorIndexOfStoreName = CursorUtil.getColumnIndexOrThrow(_cursor, "storeName");
      final int _cursorIndexOfStoreAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "storeAddress");
      final int _cursorIndexOfPushEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "pushEnabled");
      final int _cursorIndexOfEmailEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "emailEnabled");
      // The list is presized to the row count; an empty table yields an empty list, never null.
      final List<NotificationSubscription> _result = new ArrayList<NotificationSubscription>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NotificationSubscription _item;
        _item = new NotificationSubscription();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Integer _tmpNotificationId;
        // The cursor's getInt gives 0 for NULL, so isNull is checked first to keep a missing
        // notificationId as null instead of 0.
        if (_cursor.isNull(_cursorIndexOfNotificationId)) {
          _tmpNotificationId = null;
        } else {
          _tmpNotificationId = _cursor.getInt(_cursorIndexOfNotificationId);
        }
        _item.setNotificationId(_tmpNotificationId);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final String _tmpDeviceToken;
        // Text columns need no check because the cursor's getString already returns null for NULL.
        _tmpDeviceToken = _cursor.getString(_cursorIndexOfDeviceToken);
        _item.setDeviceToken(_tmpDeviceToken);
        final String _tmpDeviceType;
        _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
        _item.setDeviceType(_tmpDeviceType);
        final String _tmpNotificationType;
        _tmpNotificationType = _cursor.getString(_cursorIndexOfNotificationType);
        _item.setNotificationType(_tmpNotificationType);
        final String _tmpApplication;
        _tmpApplication = _cursor.getString(_cursorIndexOfApplication);
        _item.setApplication(_tmpApplication);
        final int _tmpStoreId;
        _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
        _item.setStoreId(_tmpStoreId);
        final String _tmpStoreName;
        _tmpStoreName = _cursor.getString(_cursorIndexOfStoreName);
        _item.setStoreName(_tmpStoreName);
        final String _tmpStoreAddress;
        _tmpStoreAddress = _cursor.getString(_cursorIndexOfStoreAddress);
        _item.setStoreAddress(_tmpStoreAddress);
        final boolean _tmpPushEnabled;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPushEnabled);
        // Any non-zero stored value reads as true, matching the 1 or 0 that the insertion adapter
        // writes.
        _tmpPushEnabled = _tmp != 0;
        _item.setPushEnabled(_tmpPushEnabled);
        final boolean _tmpEmailEnabled;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfEmailEnabled);
        _tmpEmailEnabled = _tmp_1 != 0;
        _item.setEmailEnabled(_tmpEmailEnabled);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor is closed and the query returned to the pool even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<List<NotificationSubscription>> loadFlowable() {
    final String _sql = "SELECT * FROM notification_subscription";
    // The query is acquired once here and reused by every re-run of the callable below, so it is
    // not released after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom re-runs the callable whenever Room invalidates `notification_subscription`, so each
    // write through this DAO makes subscribers receive a fresh full list; the false flag runs the
    // query outside a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"notification_subscription"}, new Callable<List<NotificationSubscription>>() {
      @Override
      public List<NotificationSubscription> call() throws Exception {
        // Runs on each emission, on whatever thread the Flowable is subscribed on, and builds a
        // new list every time.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfDeviceToken = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceToken");
          final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
          final int _cursorIndexOfNotificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationType");
          final int _cursorIndexOfApplication = CursorUtil.getColumnIndexOrThrow(_cursor, "application");
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
          final int _cursorIndexOfStoreName = CursorUtil.getColumnIndexOrThrow(_cursor, "storeName");
          final int _cursorIndexOfStoreAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "storeAddress");
          final int _cursorIndexOfPushEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "pushEnabled");
          final int _cursorIndexOfEmailEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "emailEnabled");
          final List<NotificationSubscription> _result = new ArrayList<NotificationSubscription>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NotificationSubscription _item;
            _item = new NotificationSubscription();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final Integer _tmpNotificationId;
            if (_cursor.isNull(_cursorIndexOfNotificationId)) {
              _tmpNotificationId = null;
            } else {
              _tmpNotificationId = _cursor.getInt(_cursorIndexOfNotificationId);
            }
            _item.setNotificationId(_tmpNotificationId);
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            _item.setUserId(_tmpUserId);
            final String _tmpDeviceToken;
            _tmpDeviceToken = _cursor.getString(_cursorIndexOfDeviceToken);
            _item.setDeviceToken(_tmpDeviceToken);
            final String _tmpDeviceType;
            _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
            _item.setDeviceType(_tmpDeviceType);
            final String _tmpNotificationType;
            _tmpNotificationType = _cursor.getString(_cursorIndexOfNotificationType);
            _item.setNotificationType(_tmpNotificationType);
            final String _tmpApplication;
            _tmpApplication = _cursor.getString(_cursorIndexOfApplication);
            _item.setApplication(_tmpApplication);
            final int _tmpStoreId;
            _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
            _item.setStoreId(_tmpStoreId);
            final String _tmpStoreName;
            _tmpStoreName = _cursor.getString(_cursorIndexOfStoreName);
            _item.setStoreName(_tmpStoreName);
            final String _tmpStoreAddress;
            _tmpStoreAddress = _cursor.getString(_cursorIndexOfStoreAddress);
            _item.setStoreAddress(_tmpStoreAddress);
            final boolean _tmpPushEnabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPushEnabled);
            _tmpPushEnabled = _tmp != 0;
            _item.setPushEnabled(_tmpPushEnabled);
            final boolean _tmpEmailEnabled;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfEmailEnabled);
            _tmpEmailEnabled = _tmp_1 != 0;
            _item.setEmailEnabled(_tmpEmailEnabled);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the shared query must stay valid for the next
          // emission.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is handed back to Room only when this callable object is finalized by
        // the garbage collector.
        _statement.release();
      }
    });
  }

  @Override
  public List<NotificationSubscription> getUserSubscriptions(final int userId) {
    final String _sql = "SELECT * FROM notification_subscription WHERE userId=?";
    // Acquires a pooled query sized for one argument, the userId placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A user with no rows gives an empty list, not null.
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDeviceToken = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceToken");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfNotificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationType");
      final int _cursorIndexOfApplication = CursorUtil.getColumnIndexOrThrow(_cursor, "application");
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
      final int _cursorIndexOfStoreName = CursorUtil.getColumnIndexOrThrow(_cursor, "storeName");
      final int _cursorIndexOfStoreAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "storeAddress");
      final int _cursorIndexOfPushEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "pushEnabled");
      final int _cursorIndexOfEmailEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "emailEnabled");
      final List<NotificationSubscription> _result = new ArrayList<NotificationSubscription>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NotificationSubscription _item;
        _item = new NotificationSubscription();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Integer _tmpNotificationId;
        if (_cursor.isNull(_cursorIndexOfNotificationId)) {
          _tmpNotificationId = null;
        } else {
          _tmpNotificationId = _cursor.getInt(_cursorIndexOfNotificationId);
        }
        _item.setNotificationId(_tmpNotificationId);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final String _tmpDeviceToken;
        _tmpDeviceToken = _cursor.getString(_cursorIndexOfDeviceToken);
        _item.setDeviceToken(_tmpDeviceToken);
        final String _tmpDeviceType;
        _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
        _item.setDeviceType(_tmpDeviceType);
        final String _tmpNotificationType;
        _tmpNotificationType = _cursor.getString(_cursorIndexOfNotificationType);
        _item.setNotificationType(_tmpNotificationType);
        final String _tmpApplication;
        _tmpApplication = _cursor.getString(_cursorIndexOfApplication);
        _item.setApplication(_tmpApplication);
        final int _tmpStoreId;
        _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
        _item.setStoreId(_tmpStoreId);
        final String _tmpStoreName;
        _tmpStoreName = _cursor.getString(_cursorIndexOfStoreName);
        _item.setStoreName(_tmpStoreName);
        final String _tmpStoreAddress;
        _tmpStoreAddress = _cursor.getString(_cursorIndexOfStoreAddress);
        _item.setStoreAddress(_tmpStoreAddress);
        final boolean _tmpPushEnabled;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPushEnabled);
        _tmpPushEnabled = _tmp != 0;
        _item.setPushEnabled(_tmpPushEnabled);
        final boolean _tmpEmailEnabled;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfEmailEnabled);
        _tmpEmailEnabled = _tmp_1 != 0;
        _item.setEmailEnabled(_tmpEmailEnabled);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<NotificationSubscription> getAllByStoreId(final int storeId, final int userId) {
    final String _sql = "SELECT * FROM notification_subscription WHERE storeId=? AND userId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // StoreId fills placeholder 1 and userId placeholder 2, following the WHERE clause order;
    // swapping them would silently query the wrong rows.
    _statement.bindLong(_argIndex, storeId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDeviceToken = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceToken");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfNotificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationType");
      final int _cursorIndexOfApplication = CursorUtil.getColumnIndexOrThrow(_cursor, "application");
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
      final int _cursorIndexOfStoreName = CursorUtil.getColumnIndexOrThrow(_cursor, "storeName");
      final int _cursorIndexOfStoreAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "storeAddress");
      final int _cursorIndexOfPushEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "pushEnabled");
      final int _cursorIndexOfEmailEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "emailEnabled");
      final List<NotificationSubscription> _result = new ArrayList<NotificationSubscription>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NotificationSubscription _item;
        _item = new NotificationSubscription();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Integer _tmpNotificationId;
        if (_cursor.isNull(_cursorIndexOfNotificationId)) {
          _tmpNotificationId = null;
        } else {
          _tmpNotificationId = _cursor.getInt(_cursorIndexOfNotificationId);
        }
        _item.setNotificationId(_tmpNotificationId);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final String _tmpDeviceToken;
        _tmpDeviceToken = _cursor.getString(_cursorIndexOfDeviceToken);
        _item.setDeviceToken(_tmpDeviceToken);
        final String _tmpDeviceType;
        _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
        _item.setDeviceType(_tmpDeviceType);
        final String _tmpNotificationType;
        _tmpNotificationType = _cursor.getString(_cursorIndexOfNotificationType);
        _item.setNotificationType(_tmpNotificationType);
        final String _tmpApplication;
        _tmpApplication = _cursor.getString(_cursorIndexOfApplication);
        _item.setApplication(_tmpApplication);
        final int _tmpStoreId;
        _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
        _item.setStoreId(_tmpStoreId);
        final String _tmpStoreName;
        _tmpStoreName = _cursor.getString(_cursorIndexOfStoreName);
        _item.setStoreName(_tmpStoreName);
        final String _tmpStoreAddress;
        _tmpStoreAddress = _cursor.getString(_cursorIndexOfStoreAddress);
        _item.setStoreAddress(_tmpStoreAddress);
        final boolean _tmpPushEnabled;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPushEnabled);
        _tmpPushEnabled = _tmp != 0;
        _item.setPushEnabled(_tmpPushEnabled);
        final boolean _tmpEmailEnabled;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfEmailEnabled);
        _tmpEmailEnabled = _tmp_1 != 0;
        _item.setEmailEnabled(_tmpEmailEnabled);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public NotificationSubscription getItemByStoreId(final int userId, final int storeId,
      final String notificationType) {
    // LIMIT 1 means at most one row is read; if several rows match, which one comes back is left
    // to SQLite since no ORDER BY is given.
    final String _sql = "SELECT * FROM notification_subscription WHERE userId=? AND storeId=? AND notificationType=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Here the user is bound first and the store second, the reverse of getAllByStoreId, because
    // the placeholders appear in that order.
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, storeId);
    _argIndex = 3;
    // A null notificationType binds NULL, and since `= NULL` never matches, the method then
    // returns null.
    if (notificationType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, notificationType);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDeviceToken = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceToken");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfNotificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationType");
      final int _cursorIndexOfApplication = CursorUtil.getColumnIndexOrThrow(_cursor, "application");
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
      final int _cursorIndexOfStoreName = CursorUtil.getColumnIndexOrThrow(_cursor, "storeName");
      final int _cursorIndexOfStoreAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "storeAddress");
      final int _cursorIndexOfPushEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "pushEnabled");
      final int _cursorIndexOfEmailEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "emailEnabled");
      final NotificationSubscription _result;
      // MoveToFirst is false when nothing matched, which leads to the null result below instead of
      // an empty object.
      if(_cursor.moveToFirst()) {
        _result = new NotificationSubscription();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final Integer _tmpNotificationId;
        if (_cursor.isNull(_cursorIndexOfNotificationId)) {
          _tmpNotificationId = null;
        } else {
          _tmpNotificationId = _cursor.getInt(_cursorIndexOfNotificationId);
        }
        _result.setNotificationId(_tmpNotificationId);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        final String _tmpDeviceToken;
        _tmpDeviceToken = _cursor.getString(_cursorIndexOfDeviceToken);
        _result.setDeviceToken(_tmpDeviceToken);
        final String _tmpDeviceType;
        _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
        _result.setDeviceType(_tmpDeviceType);
        final String _tmpNotificationType;
        _tmpNotificationType = _cursor.getString(_cursorIndexOfNotificationType);
        _result.setNotificationType(_tmpNotificationType);
        final String _tmpApplication;
        _tmpApplication = _cursor.getString(_cursorIndexOfApplication);
        _result.setApplication(_tmpApplication);
        final int _tmpStoreId;
        _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
        _result.setStoreId(_tmpStoreId);
        final String _tmpStoreName;
        _tmpStoreName = _cursor.getString(_cursorIndexOfStoreName);
        _result.setStoreName(_tmpStoreName);
        final String _tmpStoreAddress;
        _tmpStoreAddress = _cursor.getString(_cursorIndexOfStoreAddress);
        _result.setStoreAddress(_tmpStoreAddress);
        final boolean _tmpPushEnabled;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPushEnabled);
        _tmpPushEnabled = _tmp != 0;
        _result.setPushEnabled(_tmpPushEnabled);
        final boolean _tmpEmailEnabled;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfEmailEnabled);
        _tmpEmailEnabled = _tmp_1 != 0;
        _result.setEmailEnabled(_tmpEmailEnabled);
      } else {
        // Callers must handle a null return when no subscription exists for that user, store and
        // type.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing the query after the cursor closes returns it to Room's pool on both the found
      // and not-found paths.
      _statement.release();
    }
  }
}
