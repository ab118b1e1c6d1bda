/*
 * Builds the AssetWorkOrder domain model from WorkOrderData, rebuilding the store and provider as
 * SDK models and sending each asset through the injected AssetMapper.
 */
package com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.workorder

import com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.AssetMapper
import com.dalnotec.scmcoredata.data.repositories.managedasset.model.workorder.WorkOrderData
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.workorder.AssetWorkOrder
import com.dalnotec.scsdk.domain.models.Provider
import com.dalnotec.scsdk.domain.models.store.Store
import javax.inject.Inject

class WorkOrderMapper @Inject constructor(
    private val assetMapper: AssetMapper
) {

    /**
     * Arguments are positional, so their order must match the AssetWorkOrder constructor. Store
     * and provider fields are copied one by one, and the subscriber keeps only its id.
     */
    fun map(domain: WorkOrderData) =
        AssetWorkOrder(
            domain.id,
            Store(
                id = domain.store.id,
                subscriberId = domain.store.subscriberId,
                contact = domain.store.contact,
                address = domain.store.address,
                storeId = domain.store.storeId,
                name = domain.store.name
            ),
            domain.assets.map { assetMapper.map(it) },
            domain.sourceId,
            domain.trade,
            domain.tradeId,
            domain.category,
            domain.priority,
            Provider(id = domain.provider.id, name = domain.provider.name, isDefault = domain.provider.isDefault),
            AssetWorkOrder.Subscriber(id = domain.subscriber.id),
            domain.caller
        )
}
