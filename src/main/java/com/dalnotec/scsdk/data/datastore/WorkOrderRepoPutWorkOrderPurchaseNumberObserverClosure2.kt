/*
 * Reports a purchase number update: on success it posts the id and number as an event on the
 * default EventBus, and on error it runs the caller's callback instead.
 */
package com.dalnotec.scsdk.data.datastore

import com.dalnotec.scsdk.application.events.SCEPutWorkOrderPurchaseNumberEvent
import com.dalnotec.scsdk.domain.interactor.BaseResultObserver
import kotlin.Unit
import org.greenrobot.eventbus.EventBus

internal class WorkOrderRepoPutWorkOrderPurchaseNumberObserverClosure2(
    private val sticky: Boolean,
    private val workOrderId: Int,
    private val purchaseNumber: String,
    private val onError: () -> Unit
) : BaseResultObserver<Unit>() {

    override fun postSuccessful(data: Unit) {
        val event = SCEPutWorkOrderPurchaseNumberEvent(workOrderId, purchaseNumber)
        if (sticky)
            EventBus.getDefault().postSticky(event)
        else
            EventBus.getDefault().post(event)
    }

    /**
     * The throwable is not forwarded, because the callback takes no arguments.
     */
    override fun onError(e: Throwable) {
        onError.invoke()
    }
}
