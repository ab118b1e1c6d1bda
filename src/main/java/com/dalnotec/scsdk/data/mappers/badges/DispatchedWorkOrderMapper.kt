/*
 * Builds DispatchedWorkOrder models from two sources, a network DTO and a WorkOrder domain model,
 * and can wrap a DispatchedWorkOrder in a single-entry BadgeCard. The DTO path defaults missing
 * ids and names and hands nested store and provider objects to the injected StoreMapper and
 * ProviderMapper. The WorkOrder path copies objects that are already mapped as they are.
 */
package com.dalnotec.scsdk.data.mappers.badges

import com.dalnotec.scsdk.data.dto.badges.DispatchedWorkOrderDTO
import com.dalnotec.scsdk.data.mappers.IMap
import com.dalnotec.scsdk.data.mappers.ProviderMapper
import com.dalnotec.scsdk.data.mappers.StoreMapper
import com.dalnotec.scsdk.domain.models.WorkOrder
import com.dalnotec.scsdk.domain.models.badges.BadgeCard
import com.dalnotec.scsdk.domain.models.badges.DispatchedWorkOrder
import javax.inject.Inject

class DispatchedWorkOrderMapper @Inject constructor(
    private val storeMapper: StoreMapper,
    private val providerMapper: ProviderMapper
) : IMap<DispatchedWorkOrderDTO, DispatchedWorkOrder> {

    override fun map(what: DispatchedWorkOrderDTO): DispatchedWorkOrder {
        return DispatchedWorkOrder().apply {
            id = what.id ?: 0
            workOrderId = what.workOrderId ?: 0
            scProviderId = what.scProviderId ?: 0
            tradeId = what.trade?.id ?: 0
            tradeName = what.trade?.name ?: ""
            scheduledDate = what.scheduleDateUtc
            createdDate = what.createdDate
            expiresOnDate = what.expiresOnDate
            accessGranedDate = what.accessGranedDate
            // Store and provider are mapped only when present and stay null otherwise.
            store = what.store?.let { storeMapper.map(it) }
            provider = what.provider?.let { providerMapper.map(it) }
            checkInErrors = what.checkInErrors ?: arrayListOf()
        }
    }

    /**
     * Uses the work order's id for both id and workOrderId, and its callDate as createdDate.
     * tradeId and scProviderId are not set here, and status is set only on this path.
     */
    fun map(what: WorkOrder): DispatchedWorkOrder {
        return DispatchedWorkOrder().apply {
            workOrderId = what.id
            tradeName = what.trade ?: ""
            scheduledDate = what.scheduledDate
            createdDate = what.callDate
            expiresOnDate = what.expirationDate
            id = what.id
            store = what.store
            provider = what.provider
            accessGranedDate = what.accessGrantedDate
            checkInErrors = what.checkInErrors
            status = what.status
        }
    }

    /**
     * If the new card's woList is null, the safe call skips adding the work order, but workOrder
     * and phoneNumber are still set.
     */
    fun map(source: DispatchedWorkOrder): BadgeCard {
        return BadgeCard().apply {
            woList?.add(source)
            workOrder = source
            phoneNumber = source.provider?.phone ?: ""
        }
    }
}
