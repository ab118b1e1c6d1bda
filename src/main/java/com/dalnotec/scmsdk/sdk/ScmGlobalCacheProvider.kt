package com.dalnotec.scmsdk.sdk

import com.dalnotec.scmsdk.api.features.invoice.model.resposne.InvoicesState
import com.dalnotec.scmsdk.api.features.workorder.model.WorkOrderLocation
import com.dalnotec.scmsdk.domain.cache.GlobalCacheProvider

/**
 * In-memory state shared by the SDK's features for the life of the process.
 */
internal class ScmGlobalCacheProvider : GlobalCacheProvider {

    @Volatile
    override var workOrderLocationsState: Map<Int, WorkOrderLocation> = emptyMap()
        private set

    /** Keyed by location id; a later list replaces entries with the same id and keeps the rest. */
    override fun setWorkOrderLocationsState(state: List<WorkOrderLocation>) {
        workOrderLocationsState = workOrderLocationsState + state.associateBy { it.id }
    }

    @Volatile
    override var invoicesState: InvoicesState = InvoicesState(
        hasNext = true,
        invoices = emptyList(),
        totalCount = 0,
        totalAmount = emptyMap()
    )
}
