/*
 * Posts the work order id and its nte subtotal together on the default EventBus after the put
 * succeeds.
 */
package com.dalnotec.scsdk.data.datastore

import com.dalnotec.scsdk.application.events.SCEPutWorkOrderNteSubtotalEvent
import com.dalnotec.scsdk.domain.interactor.BaseResultObserver
import com.dalnotec.scsdk.domain.models.NteSubtotal
import kotlin.Unit
import org.greenrobot.eventbus.EventBus

internal class WorkOrderRepoPutWorkOrderNteObserverClosure4(
    private val workOrderId: Int,
    private val subtotal: NteSubtotal
) : BaseResultObserver<Unit>() {

    override fun postSuccessful(data: Unit) {
        // Not sticky, so only subscribers registered at posting time receive it.
        EventBus.getDefault().post(SCEPutWorkOrderNteSubtotalEvent(workOrderId, subtotal))
    }
}
