package com.dalnotec.scsdk.data.datastore

import com.dalnotec.scsdk.domain.interactor.BaseResultObserver
import com.dalnotec.scsdk.domain.models.WorkOrder
import kotlin.Unit

/**
 * @param onWoListLoaded callback to handle successful response with a list of search WO
 */
class WorkOrderRepoSearchByWorkOrderIdTrackingOrPurchaseNumberObserverClosure4(
    private val onWoListLoaded: (List<WorkOrder>, String) -> Unit,
    private val number: String
) : BaseResultObserver<List<WorkOrder>>() {

    /**
     * Hands the search term back with the results, so the callback can tell which search they
     * belong to.
     */
    override fun postSuccessful(data: List<WorkOrder>) {
        // An empty list is passed on as it is, with no separate not-found handling.
        onWoListLoaded.invoke(data, number)
    }
}
