/*
 * Suspend function object that ignores its scope argument and returns the short work orders that
 * the repository's scmWorkOrder source yields for the captured filters.
 */
package com.dalnotec.scsdk.data.datastore

import com.dalnotec.scmsdk.api.features.workorder.model.SdkWorkOrderShort
import com.dalnotec.scmsdk.api.features.workorder.model.params.WorkOrdersFilters
import kotlinx.coroutines.CoroutineScope

internal class ProposalRepositoryImplGetProposalWorkOrdersListRxClosure1x1(
    private val repository: ProposalRepositoryImpl,
    private val filters: WorkOrdersFilters
) : suspend (CoroutineScope) -> List<SdkWorkOrderShort> {
    override suspend fun invoke(scope: CoroutineScope): List<SdkWorkOrderShort> {
        // The filters are fixed at construction, so every invocation queries with the same
        // criteria.
        return repository.scmWorkOrder.getFilteredWorkOrders(filters)
    }
}
