/*
 * Room data access for stored notification subscriptions, which queries match by user, store and
 * notification type. Most reads and deletes are scoped to one user, but load, loadFlowable and
 * clear span every user. Besides insert-with-replace, per-user updates blank the notificationId or
 * rewrite the device token across all of that user's rows.
 */
package com.dalnotec.scsdk.data.database.dao.notifications;

import androidx.annotation.Nullable;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.dalnotec.scsdk.domain.models.notifications.NotificationSubscription;

import io.reactivex.Flowable;

import java.util.List;

@Dao
public interface NotificationsSubscribeDao {

    @Nullable
    @Query("SELECT * FROM notification_subscription")
    List<NotificationSubscription> load();

    @Nullable
    @Query("SELECT * FROM notification_subscription")
    Flowable<List<NotificationSubscription>> loadFlowable();

    @Query("DELETE FROM notification_subscription")
    void clear();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(NotificationSubscription notificationSubscription);

    @Delete
    void delete(NotificationSubscription notificationSubscription);

    /**
     * Removes only the row matching all three of store, type and user; other notification types
     * for the same store are kept.
     */
    @Query("DELETE FROM notification_subscription WHERE storeId=:storeId AND notificationType=:notificationType AND userId=:userId")
    void deleteByStoreId(int storeId, String notificationType, int userId);

    @Query("DELETE FROM notification_subscription WHERE userId=:userId")
    void deleteAll(int userId);

    @Query("UPDATE notification_subscription SET notificationId=null  WHERE userId=:userId")
    void setUserSubscriptionsIdToNull(int userId);

    /**
     * Writes the same token to every subscription row of the user, not to a single one.
     */
    @Query("UPDATE notification_subscription SET deviceToken=:token  WHERE userId=:userId")
    void refreshToken(int userId, String token);

    @Nullable
    @Query("SELECT * FROM notification_subscription WHERE userId=:userId")
    List<NotificationSubscription> getUserSubscriptions(int userId);

    /**
     * Returns null when the user has no subscription of that type for the store.
     */
    @Nullable
    @Query("SELECT * FROM notification_subscription WHERE userId=:userId AND storeId=:storeId AND notificationType=:notificationType LIMIT 1")
    NotificationSubscription getItemByStoreId(int userId, int storeId, String notificationType);

    @Nullable
    @Query("SELECT * FROM notification_subscription WHERE storeId=:storeId AND userId=:userId")
    List<NotificationSubscription> getAllByStoreId(int storeId, int userId);

}
