/*
 * Answers asset searches for the work-order screens by delegating to two repositories. Some calls
 * pass straight through to the asset repository. Others first load the work order from the
 * managed-asset repository and take the subscriber, trade and location filters from it. Nothing is
 * cached between calls, so each work-order-based search fetches the order again.
 */
package com.dalnotec.scmcoredata.domain.logic.managedasset.interactor

import com.dalnotec.scmcoredata.api.features.managedasset.interactor.FindAssetsInteractor
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.Assets
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.validation.ValidationStatus
import com.dalnotec.scmcoredata.domain.repositories.asset.AssetsRepository
import com.dalnotec.scmcoredata.domain.repositories.managedasset.ManagedAssetsRepository
import com.dalnotec.scmsdk.api.features.workorder.model.SdkWorkOrder
import javax.inject.Inject

class FindAssetsInteractorImpl @Inject constructor(
        private val assetsRepository: AssetsRepository,
        private val managedAssetsRepository: ManagedAssetsRepository
) : FindAssetsInteractor {

    override suspend fun findAssetsByWoId(woIds: List<Int>,
                                                  searchText: String,
                                                  pageSize: Int,
                                                  pageNumber: Int): Assets =
            assetsRepository.findAssetsByWoId(woIds, searchText, pageSize, pageNumber)


    /**
     * The nullable tag and type filters are forwarded unchanged, so the repository decides what a
     * null filter means.
     */
    override suspend fun findAssetsByLocationId(locationId: Int, search: String,
                                                pageSize: Int, pageNumber: Int,
                                                withoutAssetTags: Boolean?,
                                                assetTypeNames: List<String>?, assetTags: List<String>?): Assets =
            assetsRepository.findAssetsByLocationId(locationId, search, pageSize, pageNumber, withoutAssetTags, assetTypeNames, assetTags)


    /**
     * The trade argument here is the order's trade.trade value, not the trade.id that the other
     * work-order-based searches pass.
     */
    override suspend fun findAssetByAssetTag(workOrderId: Int, assetTag: String): Assets {
        val order = managedAssetsRepository.getWorkOrder(workOrderId)
        val subscriberId = order.subscriberId
        val tradesId = order.trade.trade
        return assetsRepository.findAssetByAssetTag(
                subscriberId,
                tradesId,
                assetTag
        )
    }

    /**
     * The order is loaded only for its subscriber id. The work order id itself goes to the
     * repository alongside the tag and statuses.
     */
    override suspend fun findAssetByAssetTagAndValidationStatus(
            workOrderId: Int,
            assetTag: String,
            validationStatuses: List<ValidationStatus>
    ): Assets {
        val order = managedAssetsRepository.getWorkOrder(workOrderId)
        val subscriberId = order.subscriberId
        return assetsRepository.findAssetByAssetTagAndValidationStatus(
                assetTag,
                subscriberId,
                workOrderId,
                validationStatuses
        )
    }

    /**
     * Lists assets at the order's location that can still be attached, based on the same query as
     * findAssets.
     */
    override suspend fun findAssetsForWorkOrder(
            workOrderId: Int,
            search: String,
            pageSize: Int,
            pageNumber: Int
    ): Assets {
        val order = managedAssetsRepository.getWorkOrder(workOrderId)
        val assets = getAssetsByWorkOrder(order, search, pageSize, pageNumber)

        // Leave out assets that are already attached to the work order
        val assetIds = order.assets.map { it.id }
        // Filtering happens after paging, so a page can hold fewer than pageSize entries. For
        // example, if the order holds ids 3 and 7 and the page returns 3, 5 and 7, only 5 is kept.
        val filteredAssets = assets.assets.filter { !assetIds.contains(it.id) }
        // copy replaces only the asset list and keeps the other fields of the repository result.
        return assets.copy(assets = filteredAssets)
    }

    override suspend fun findAssets(
            workOrderId: Int,
            search: String,
            pageSize: Int,
            pageNumber: Int
    ): Assets {
        val order = managedAssetsRepository.getWorkOrder(workOrderId)
        return getAssetsByWorkOrder(order, search, pageSize, pageNumber)
    }

    /**
     * Passing null for the location widens the search to the subscriber and trade alone, unlike
     * getAssetsByWorkOrder, which passes the order's location id.
     */
    override suspend fun findAssetsWithoutLocation(
            workOrderId: Int,
            search: String,
            pageSize: Int,
            pageNumber: Int
    ): Assets {
        val order = managedAssetsRepository.getWorkOrder(workOrderId)
        val subscriberId = order.subscriberId
        val tradesId = order.trade.id
        return assetsRepository.findAssets(
                subscriberId,
                null,
                tradesId,
                search,
                pageSize,
                pageNumber
        )
    }

    /**
     * Scopes the search to the order's subscriber, location and trade. findAssets and
     * findAssetsForWorkOrder share it, so both query the repository the same way.
     */
    private suspend fun getAssetsByWorkOrder(
            assetWorkOrder: SdkWorkOrder,
            search: String?,
            pageSize: Int,
            pageNumber: Int
    ): Assets {
        val locationId = assetWorkOrder.location.id
        val subscriberId = assetWorkOrder.subscriberId
        val tradeId = assetWorkOrder.trade.id
        return assetsRepository.findAssets(
                subscriberId,
                locationId,
                tradeId,
                search,
                pageSize,
                pageNumber
        )
    }

    /**
     * The work order id is sent only when isLinkedToWO is true. With isLinkedToWO false and
     * workOrderId 12, the repository receives null, so callers may pass a null id in that case.
     */
    override suspend fun findAssetByAssetId(
            workOrderId: Int?,
            assetId: Int,
            isLinkedToWO: Boolean,
            isWithCustomAttributes: Boolean
    ): Assets =
            assetsRepository.findAssetByAssetId(assetId, if (isLinkedToWO) workOrderId else null, isWithCustomAttributes)

    /**
     * Goes to the managed-asset repository rather than the asset repository, with the query placed
     * before the work order id.
     */
    override suspend fun getAssetsByStatuses(
            workOrderId: Int,
            query: String,
            pageSize: Int,
            pageNumber: Int,
            validationStatuses: List<ValidationStatus>
    ): Assets =
            managedAssetsRepository.getAssetsByStatuses(query, workOrderId, pageSize, pageNumber, validationStatuses)
}
