/*
 * Announces a successful nte update on the default EventBus, with the work order id and nte value
 * given at construction.
 */
package com.dalnotec.scsdk.data.datastore

import com.dalnotec.scsdk.application.events.SCEPutWorkOrderNteEvent
import com.dalnotec.scsdk.domain.interactor.BaseResultObserver
import kotlin.Unit
import org.greenrobot.eventbus.EventBus

internal class WorkOrderRepoPutWorkOrderNteObserverClosure2(
    private val sticky: Boolean,
    private val workOrderId: Int,
    private val nte: Float
) : BaseResultObserver<Unit>() {

    override fun postSuccessful(data: Unit) {
        val event = SCEPutWorkOrderNteEvent(workOrderId, nte)
        // When sticky, the bus keeps the event for later subscribers.
        if (sticky)
            EventBus.getDefault().postSticky(event)
        else
            EventBus.getDefault().post(event)
    }
}
