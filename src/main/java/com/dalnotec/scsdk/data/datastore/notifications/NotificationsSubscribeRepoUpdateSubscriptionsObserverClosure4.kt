/*
 * Starts each email-unsubscribe observable and, on success, removes email from the stored
 * subscription. The row is deleted when push is also off and is otherwise kept with emailEnabled
 * false. This mirrors the push-unsubscribe handling with the two flags swapped. Any failure sets
 * failedToUpdate to true; the Int argument is ignored and 0 is returned.
 */
package com.dalnotec.scsdk.data.datastore.notifications

import com.dalnotec.scsdk.domain.interactor.BaseResultObserver
import com.dalnotec.scsdk.domain.models.notifications.NotificationSubscription
import io.reactivex.Observable
import io.reactivex.functions.Function
import java.util.concurrent.atomic.AtomicReference

internal class NotificationsSubscribeRepoUpdateSubscriptionsObserverClosure4(private val repo: NotificationsSubscribeRepo,
                                                                           private val emailUnsubsciptionObservables: List<Observable<Pair<NotificationSubscription, Any?>>>,
                                                                           private val failedToUpdate: AtomicReference<Boolean?>) : Function<Int, Int> {

    override fun apply(t: Int): Int {
        for (observable: Observable<Pair<NotificationSubscription, Any?>> in emailUnsubsciptionObservables) {
            observable.subscribe(object : BaseResultObserver<Pair<NotificationSubscription, Any?>>() {

                override fun postSuccessful(data: Pair<NotificationSubscription, Any?>) {
                    var subscription = data.first
                    // The stored row's pushEnabled, not the incoming object's, decides between
                    // delete and update.
                    val currentSubscription = repo.getItemByStoreId(
                        subscription.userId,
                        subscription.storeId,
                        subscription.notificationType
                    )
                    if(currentSubscription != null) {
                        subscription = currentSubscription
                    }
                    // Example: with push on, the row is kept with email off and its notificationId
                    // untouched. With push off no channel remains, so the row is deleted.
                    if (!subscription.pushEnabled) {
                        repo.delete(subscription)
                    } else {
                        subscription.emailEnabled = false
                        repo.insert(subscription)
                    }
                }

                override fun postError(error: Pair<Any?, Throwable?>) {
                    failedToUpdate.set(true)
                }
            })
        }
        return 0
    }
}
