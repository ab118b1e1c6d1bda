/*
 * Starts each email-subscribe observable and, on success, saves the subscription with emailEnabled
 * true; its second value is not read. Any failure only sets failedToUpdate to true. The Int
 * argument is ignored and 0 is returned.
 */
package com.dalnotec.scsdk.data.datastore.notifications

import com.dalnotec.scsdk.domain.interactor.BaseResultObserver
import com.dalnotec.scsdk.domain.models.notifications.NotificationSubscription
import io.reactivex.Observable
import io.reactivex.functions.Function
import java.util.concurrent.atomic.AtomicReference

internal class NotificationsSubscribeRepoUpdateSubscriptionsObserverClosure3(private val repo: NotificationsSubscribeRepo,
                                                                           private val emailSubscriptionObservables: List<Observable<Pair<NotificationSubscription, Any?>>>,
                                                                           private val failedToUpdate: AtomicReference<Boolean?>) : Function<Int, Int> {

    override fun apply(t: Int): Int {
        for (observable: Observable<Pair<NotificationSubscription, Any?>> in emailSubscriptionObservables) {
            observable.subscribe(object : BaseResultObserver<Pair<NotificationSubscription, Any?>>() {

                override fun postSuccessful(data: Pair<NotificationSubscription, Any?>) {
                    var subscription = data.first
                    // Using the stored row when one exists keeps its pushEnabled and
                    // notificationId in the saved row.
                    val currentSubscription = repo.getItemByStoreId(
                        subscription.userId,
                        subscription.storeId,
                        subscription.notificationType
                    )
                    if(currentSubscription != null) {
                        subscription = currentSubscription
                    }
                    // Example: a stored row with push on ends with both push and email on. With no
                    // stored row, the incoming object is saved with email on.
                    subscription.emailEnabled = true
                    repo.insert(subscription)
                }

                override fun postError(error: Pair<Any?, Throwable?>) {
                    failedToUpdate.set(true)
                }
            })
        }
        return 0
    }
}
