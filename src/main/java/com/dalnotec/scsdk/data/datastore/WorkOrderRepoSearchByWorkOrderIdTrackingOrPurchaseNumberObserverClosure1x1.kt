/*
 * Fetches a work order through the repo, treating the number string as its integer id.
 */
package com.dalnotec.scsdk.data.datastore

import com.dalnotec.scmsdk.api.features.workorder.model.SdkWorkOrder
import kotlinx.coroutines.CoroutineScope

internal class WorkOrderRepoSearchByWorkOrderIdTrackingOrPurchaseNumberObserverClosure1x1(
    private val repo: WorkOrderRepo,
    private val number: String
) : suspend (CoroutineScope) -> SdkWorkOrder {

    /**
     * Non-numeric text fails in toInt, and a null result fails at !!.
     */
    override suspend fun invoke(scope: CoroutineScope): SdkWorkOrder =
        repo.scmWorkOrder.getWorkOrderById(number.toInt())!!
}
