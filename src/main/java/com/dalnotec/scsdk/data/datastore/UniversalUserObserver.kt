/*
 * Reports the end of authenticateUniversalUser on EventBus, posting either the universal user
 * event with the token or the failed event with a message.
 */
package com.dalnotec.scsdk.data.datastore

import com.dalnotec.scsdk.application.events.SCEAuthenticateUniversalUserEvent
import com.dalnotec.scsdk.application.events.SCEAuthenticateUniversalUserFailedEvent
import com.dalnotec.scsdk.data.dto.auth.AuthToken
import com.dalnotec.scsdk.domain.interactor.BaseResultObserver
import java.util.concurrent.atomic.AtomicReference
import kotlin.Pair
import org.greenrobot.eventbus.EventBus

internal class UniversalUserObserver(private val errMessage: AtomicReference<String?>) : BaseResultObserver<AuthToken>() {

    override fun postSuccessful(data: AuthToken) {
        // A successful retry still posts the failed event when the refresh step stored a message,
        // so a failed refresh followed by a working retry counts as a failure.
        if (errMessage.get() == null)
            EventBus.getDefault().post(SCEAuthenticateUniversalUserEvent(data))
        else
            EventBus.getDefault().post(SCEAuthenticateUniversalUserFailedEvent(errMessage.get()
                    ?: ""))
    }

    override fun postError(error: Pair<Int, String>) {
        EventBus.getDefault().post(SCEAuthenticateUniversalUserFailedEvent(error.second))
    }
}
