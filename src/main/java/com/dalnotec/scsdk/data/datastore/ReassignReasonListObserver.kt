/*
 * Posts a loaded reassign-reason list to the default EventBus as an
 * SCELoadReassignReasonListEvent.
 */
package com.dalnotec.scsdk.data.datastore

import com.dalnotec.scsdk.application.events.SCELoadReassignReasonListEvent
import com.dalnotec.scsdk.domain.interactor.BaseResultObserver
import com.dalnotec.scsdk.domain.models.ReassignReason

import org.greenrobot.eventbus.EventBus

internal class ReassignReasonListObserver(private val sticky: Boolean) : BaseResultObserver<List<ReassignReason>>() {

    override fun postSuccessful(data: List<ReassignReason>) {

        // A sticky post is cached for subscribers that register later; otherwise only subscribers
        // already registered get the event.
        if (sticky) {
            EventBus.getDefault().postSticky(SCELoadReassignReasonListEvent(data))
        } else {
            EventBus.getDefault().post(SCELoadReassignReasonListEvent((data)))
        }
    }
}
