package com.dalnotec.scsdk.data.datastore

import com.dalnotec.scsdk.application.events.SCEAuthenticateEvent
import com.dalnotec.scsdk.application.events.SCEAuthenticateFailedEvent
import com.dalnotec.scsdk.data.dto.auth.AuthToken
import com.dalnotec.scsdk.domain.interactor.BaseResultObserver
import kotlin.Pair
import kotlin.Unit
import org.greenrobot.eventbus.EventBus

/**
 * Purpose: Notify that authentication was finished with success or failure
 * {@see SCEAuthenticateEvent}
 * {@see SCEAuthenticateFailedEvent}
**/
internal class AuthenticateSsoObserver(private val callback: ((SCEAuthenticateFailedEvent) -> Unit)?) : BaseResultObserver<AuthToken>() {

    /**
     * occurs when authentication successful
     * @param data token
    **/
    override fun postSuccessful(data: AuthToken) {
        // Success still goes through the EventBus, the same as password login.
        EventBus.getDefault().post(SCEAuthenticateEvent(data))
    }

    /**
     * occurs when authentication failed
     * @param error the error
    **/
    override fun postError(error: Pair<Int, String>) {
        // Failures go only to the callback, not the EventBus, so a null callback means the failure
        // is silently dropped.
        callback?.invoke(SCEAuthenticateFailedEvent(error.second))
    }
}
