/*
 * Final observer: on success it calls onFailed if failedToUpdate holds true and onSubscription
 * otherwise, so both null and false count as success. An error reaching this observer always calls
 * onFailed.
 */
package com.dalnotec.scsdk.data.datastore.notifications

import com.dalnotec.scsdk.domain.interactor.BaseResultObserver
import java.util.concurrent.atomic.AtomicReference

class NotificationsSubscribeRepoUpdateSubscriptionsObserverClosure5 internal constructor(private val failedToUpdate: AtomicReference<Boolean?>,
                                                                                       private val onFailed: () -> Unit,
                                                                                       private val onSubscription: () -> Unit) : BaseResultObserver<Int>() {

    override fun postSuccessful(data: Int) {
        if (failedToUpdate.get() == true) {
            onFailed()
        } else {
            onSubscription()
        }
    }

    override fun postError(error: Pair<Any?, Throwable?>) {
        onFailed()
    }
}
