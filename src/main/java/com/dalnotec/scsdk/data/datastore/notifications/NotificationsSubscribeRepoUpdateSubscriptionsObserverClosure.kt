/*
 * Starts each push-subscribe observable and, on success, saves the subscription with push on and
 * the id the server returned. Any failure only sets the shared failedToUpdate flag to true. The
 * Int given to apply is ignored and 0 is always returned, so the function exists for these side
 * effects.
 */
package com.dalnotec.scsdk.data.datastore.notifications

import com.dalnotec.scsdk.data.dto.notifications.NotificationIdDTO
import com.dalnotec.scsdk.domain.interactor.BaseResultObserver
import com.dalnotec.scsdk.domain.models.notifications.NotificationSubscription
import io.reactivex.Observable
import io.reactivex.functions.Function
import java.util.concurrent.atomic.AtomicReference

internal class NotificationsSubscribeRepoUpdateSubscriptionsObserverClosure(private val repo: NotificationsSubscribeRepo,
                                                                          private val pushSubscriptionObservables: List<Observable<Pair<NotificationSubscription, Any?>>>,
                                                                          private val failedToUpdate: AtomicReference<Boolean?>) : Function<Int, Int> {

    /**
     * Returns after each subscribe call, which need not wait for the callbacks.
     */
    override fun apply(t: Int): Int {
        for (observable: Observable<Pair<NotificationSubscription, Any?>> in pushSubscriptionObservables) {
            observable.subscribe(object : BaseResultObserver<Pair<NotificationSubscription, Any?>>() {

                override fun postSuccessful(data: Pair<NotificationSubscription, Any?>) {
                    var subscription = data.first
                    // The second value must be a NotificationIdDTO, otherwise the cast throws.
                    val dto =  data.second as NotificationIdDTO
                    // Looking up the stored row first keeps fields such as emailEnabled that the
                    // incoming object may not carry.
                    val currentSubscription = repo.getItemByStoreId(
                        subscription.userId,
                        subscription.storeId,
                        subscription.notificationType
                    )
                    if(currentSubscription != null) {
                        subscription = currentSubscription
                    }
                    subscription.notificationId = dto.id
                    subscription.pushEnabled = true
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
