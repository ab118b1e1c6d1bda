/*
 * Immutable value type grouping a work order's store, covered assets, trade, category, priority,
 * provider, caller and subscriber, with data-class equality and copy.
 */
package com.dalnotec.scmcoredata.domain.logic.managedasset.model.workorder

import com.dalnotec.scmcoredata.domain.logic.managedasset.model.Asset
import com.dalnotec.scsdk.domain.models.Provider
import com.dalnotec.scsdk.domain.models.store.Store

data class AssetWorkOrder(
        val id: Int,
        val store: Store,
        val assets: List<Asset>,
        val sourceId: String,
        val trade: String,
        val tradeId: Int,
        val category: String,
        val priority: String,
        val provider: Provider,
        val subscriber: Subscriber,
        val caller: String
) {
    /**
     * Holds only an id, so two Subscribers are equal exactly when their ids match.
     */
    data class Subscriber(
            val id: Int
    )
}
