/*
 * Starts each push-unsubscribe observable and, on success, removes push from the stored
 * subscription. The row is deleted when email is also off and is kept with pushEnabled false
 * otherwise. Any failure sets failedToUpdate to true, and nothing here resets it to false. The Int
 * argument is ignored and 0 is returned.
 */
package com.dalnotec.scsdk.data.datastore.notifications

import com.dalnotec.scsdk.domain.interactor.BaseResultObserver
import com.dalnotec.scsdk.domain.models.notifications.NotificationSubscription
import io.reactivex.Observable
import io.reactivex.functions.Function
import java.util.concurrent.atomic.AtomicReference

internal class NotificationsSubscribeRepoUpdateSubscriptionsObserverClosure2(private val repo: NotificationsSubscribeRepo,
                                                                           private val pushUnsubscriptionObservables: List<Observable<Pair<NotificationSubscription, Any?>>>,
                                                                           private val failedToUpdate: AtomicReference<Boolean?>) : Function<Int, Int> {

    override fun apply(t: Int): Int {
        for (observable: Observable<Pair<NotificationSubscription, Any?>> in pushUnsubscriptionObservables) {
            observable.subscribe(object : BaseResultObserver<Pair<NotificationSubscription, Any?>>() {

                // An empty id as second value, as in a 502 that was ignored, still counts as success here.
                override fun postSuccessful(data: Pair<NotificationSubscription, Any?>) {
                    var subscription = data.first
                    // The stored row decides the outcome, since its emailEnabled may differ from
                    // the incoming object's.
                    val currentSubscription = repo.getItemByStoreId(
                        subscription.userId,
                        subscription.storeId,
                        subscription.notificationType
                    )
                    if(currentSubscription != null) {
                        subscription = currentSubscription
                    }
                    // Example: a row with email on and push on keeps email and gets push false.
                    // With email off no channel is left, so the row is deleted.
                    if (!subscription.emailEnabled) {
                        repo.delete(subscription)
                    } else {
                        subscription.pushEnabled = false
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
