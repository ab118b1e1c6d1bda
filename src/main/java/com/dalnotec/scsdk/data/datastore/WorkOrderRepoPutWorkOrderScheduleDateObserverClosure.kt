/*
 * Publishes a work order's new schedule date on the default EventBus after a successful put, using
 * the id and Date captured when the observer was built.
 */
package com.dalnotec.scsdk.data.datastore

import com.dalnotec.scsdk.application.events.SCEPutWorkOrderScheduleDateEvent
import com.dalnotec.scsdk.domain.interactor.BaseResultObserver
import java.util.Date
import kotlin.Unit
import org.greenrobot.eventbus.EventBus

internal class WorkOrderRepoPutWorkOrderScheduleDateObserverClosure(
    private val sticky: Boolean,
    private val workOrderId: Int,
    private val scheduleDate: Date
): BaseResultObserver<Unit>() {

    override fun postSuccessful(data: Unit) {
        val event = SCEPutWorkOrderScheduleDateEvent(workOrderId, scheduleDate)
        // Sticky posting lets later subscribers still get the latest date.
        if (sticky)
            EventBus.getDefault().postSticky(event)
        else
            EventBus.getDefault().post(event)
    }
}
