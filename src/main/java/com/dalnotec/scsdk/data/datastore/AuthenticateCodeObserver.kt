package com.dalnotec.scsdk.data.datastore

import com.dalnotec.scsdk.application.events.SCEAuthenticateCodeEvent
import com.dalnotec.scsdk.application.events.SCEAuthenticateCodeFailedEvent
import com.dalnotec.scsdk.data.dto.auth.AuthToken
import com.dalnotec.scsdk.domain.interactor.BaseResultObserver
import kotlin.Pair
import org.greenrobot.eventbus.EventBus

/**
 * Purpose: Notify that authentication was finished with success or failure
 * {@see SCEAuthenticateCodeEvent}
 * {@see SCEAuthenticateCodeFailedEvent}
**/
internal class AuthenticateCodeObserver : BaseResultObserver<AuthToken>() {

    /**
     * occurs when authentication successful
     * @param data token
    **/
    override fun postSuccessful(data: AuthToken) {
        // Separate event types from password login, so listeners of SCEAuthenticateEvent are not
        // notified for code login.
        EventBus.getDefault().post(SCEAuthenticateCodeEvent(data))
    }

    /**
     * occurs when authentication failed
     * @param error the error
    **/
    override fun postError(error: Pair<Int, String>) {
        // Only the message reaches subscribers; the integer part of the error pair is dropped.
        EventBus.getDefault().post(SCEAuthenticateCodeFailedEvent(error.second))
    }
}
