/*
 * Observer that reports the outcome of SSO client registration over the default EventBus, and
 * carries no data on success.
 */
package com.dalnotec.scsdk.data.datastore

import com.dalnotec.scsdk.application.events.SCERegisterSSOClientEvent
import com.dalnotec.scsdk.application.events.SCERegisterSSOClientFailedEvent
import com.dalnotec.scsdk.domain.interactor.BaseResultObserver
import org.greenrobot.eventbus.EventBus

class AuthRepoRegisterSSOClientObservableObserverClosure internal constructor() : BaseResultObserver<Unit>() {
    override fun postSuccessful(data: Unit) {
        EventBus.getDefault().post(SCERegisterSSOClientEvent())
    }

    override fun postError(error: Pair<Int, String>) {
        // Only the message half of the error pair is forwarded, and the numeric code is dropped.
        EventBus.getDefault().post(SCERegisterSSOClientFailedEvent(error.second))
    }
}
