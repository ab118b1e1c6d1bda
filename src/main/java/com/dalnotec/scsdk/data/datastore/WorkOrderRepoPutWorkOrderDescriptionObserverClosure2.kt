/*
 * Publishes a work order's new description on the default EventBus after the put succeeds,
 * carrying the id and text captured at construction.
 */
package com.dalnotec.scsdk.data.datastore

import com.dalnotec.scsdk.application.events.SCEPutWorkOrderDescriptionEvent
import com.dalnotec.scsdk.domain.interactor.BaseResultObserver
import kotlin.Unit
import org.greenrobot.eventbus.EventBus

internal class WorkOrderRepoPutWorkOrderDescriptionObserverClosure2(
    private val sticky: Boolean,
    private val workOrderId: Int,
    private val description: String
) : BaseResultObserver<Unit>() {

    override fun postSuccessful(data: Unit) {
        val event = SCEPutWorkOrderDescriptionEvent(workOrderId, description)
        // A sticky event stays cached, so subscribers that register later still receive it.
        if (sticky)
            EventBus.getDefault().postSticky(event)
        else
            EventBus.getDefault().post(event)
    }
}
