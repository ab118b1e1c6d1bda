/*
 * Declares a cache of work-order locations, read as an Int-keyed map but replaced from a list,
 * plus a mutable invoices state.
 */
package com.dalnotec.scmsdk.domain.cache

import com.dalnotec.scmsdk.api.features.invoice.model.resposne.InvoicesState
import com.dalnotec.scmsdk.api.features.workorder.model.WorkOrderLocation

interface GlobalCacheProvider {

    val workOrderLocationsState: Map<Int, WorkOrderLocation>

    fun setWorkOrderLocationsState(state: List<WorkOrderLocation>)

    var invoicesState: InvoicesState
}
