/*
 * Relays a work order list result to the default EventBus, posting the list on success.
 */
package com.dalnotec.scsdk.data.datastore

import com.dalnotec.scsdk.application.events.SCELoadWorkOrderListEvent
import com.dalnotec.scsdk.application.events.SCEWorkOrderNotFoundEvent
import com.dalnotec.scsdk.domain.interactor.BaseResultObserver
import com.dalnotec.scsdk.domain.models.WorkOrder
import org.greenrobot.eventbus.EventBus

internal class WorkOrderRepoLoadWorkOrderListObserverClosure4: BaseResultObserver<List<WorkOrder>>() {

    override fun postSuccessful(data: List<WorkOrder>) {
        EventBus.getDefault().post(SCELoadWorkOrderListEvent(data))
    }

    /**
     * Any error, whatever its kind, becomes a not-found event, and the throwable itself is not
     * passed on.
     */
    override fun onError(e: Throwable) {
        EventBus.getDefault().post(SCEWorkOrderNotFoundEvent())
    }
}
