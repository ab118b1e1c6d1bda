package com.dalnotec.scsdk.data.datastore

import com.dalnotec.scsdk.application.events.SCEAuthenticateEvent
import com.dalnotec.scsdk.application.events.SCEAuthenticateFailedEvent
import com.dalnotec.scsdk.data.dto.auth.AuthToken
import com.dalnotec.scsdk.domain.interactor.BaseResultObserver
import kotlin.Pair
import org.greenrobot.eventbus.EventBus

/**
 * Purpose: Notify that authentication was finished with success or failure
 * {@see SCEAuthenticateEvent}
 * {@see SCEAuthenticateFailedEvent}
**/
internal class AuthenticateObserver : BaseResultObserver<AuthToken>() {

    /**
     * occurs when authentication successful
     * @param data token
    **/
    override fun postSuccessful(data: AuthToken) {
        // Delivered on the main thread because the repo observes on AndroidSchedulers.mainThread.
        EventBus.getDefault().post(SCEAuthenticateEvent(data))
    }

    /**
     * occurs when authentication failed
     * @param error the error
    **/
    override fun postError(error: Pair<Int, String>) {
        // Only the message is posted; the integer part of the error pair is dropped.
        EventBus.getDefault().post(SCEAuthenticateFailedEvent(error.second))
    }
}
