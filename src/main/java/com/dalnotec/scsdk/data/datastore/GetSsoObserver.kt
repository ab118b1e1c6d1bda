/*
 * Turns the result of getSSO into EventBus posts: an SCEGetSSOEvent carrying the SSO on success,
 * or an SCEGetSSOFaledEvent with only the message text from the error pair.
 */
package com.dalnotec.scsdk.data.datastore

import com.dalnotec.scsdk.application.events.SCEGetSSOEvent
import com.dalnotec.scsdk.application.events.SCEGetSSOFaledEvent
import com.dalnotec.scsdk.domain.interactor.BaseResultObserver
import com.dalnotec.scsdk.domain.models.SSO
import kotlin.Pair
import org.greenrobot.eventbus.EventBus

internal class GetSsoObserver : BaseResultObserver<SSO>() {
    override fun postSuccessful(data: SSO) {
        EventBus.getDefault().post(SCEGetSSOEvent(data))
    }

    override fun postError(error: Pair<Int, String>) {
        EventBus.getDefault().post(SCEGetSSOFaledEvent(error.second))
    }
}
