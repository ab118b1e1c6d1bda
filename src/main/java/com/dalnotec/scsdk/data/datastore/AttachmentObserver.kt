/*
 * Wraps a successful attachment upload response in SCETempPassAttachmentEvent and posts it to the
 * default EventBus, as a sticky event when the constructor flag is true, so later subscribers
 * still receive it.
 */
package com.dalnotec.scsdk.data.datastore

import com.dalnotec.scsdk.application.events.SCETempPassAttachmentEvent
import com.dalnotec.scsdk.data.remote.responses.ApiIdResponse
import com.dalnotec.scsdk.domain.interactor.BaseResultObserver

import org.greenrobot.eventbus.EventBus

internal class AttachmentObserver(private val sticky: Boolean) :
    BaseResultObserver<ApiIdResponse>() {

    override fun postSuccessful(data: ApiIdResponse) {
        when (sticky) {
            true -> EventBus.getDefault().postSticky(SCETempPassAttachmentEvent(data))
            else -> EventBus.getDefault().post(SCETempPassAttachmentEvent(data))
        }
    }
}
