/*
 * Fetches assets from the remote service through ScApi and turns each network response into domain
 * models with the injected mappers. Each method builds a request object from its arguments, calls
 * scService.getService(), and maps the result. findAsset and findAssetsByTag share the findAssets
 * endpoint. findAssetsByTag pins paging to the first single result and keeps only the asset list.
 * The class holds no state of its own beyond its injected collaborators.
 */
package com.dalnotec.scsdk.data.datastore.asset

import com.dalnotec.scsdk.data.dto.asset.AssetFilterNetworkRemote
import com.dalnotec.scsdk.data.dto.assetswithgroup.AssetsWithGroupsRequest
import com.dalnotec.scsdk.data.mappers.asset.AssetMapper
import com.dalnotec.scsdk.data.mappers.asset.AssetServiceHistoryMapper
import com.dalnotec.scsdk.data.mappers.asset.AssetsMapper
import com.dalnotec.scsdk.data.mappers.assetswithgroup.AssetsWithGroupMapper
import com.dalnotec.scsdk.data.remote.retrofit.ScApi
import com.dalnotec.scsdk.domain.models.asset.Asset
import com.dalnotec.scsdk.domain.models.asset.AssetServiceHistory
import com.dalnotec.scsdk.domain.models.asset.Assets
import com.dalnotec.scsdk.domain.models.assetswithgroup.AssetsWithGroup
import com.dalnotec.scsdk.domain.repository.IAssetRepository

import javax.inject.Inject

class AssetRepository @Inject constructor(
    private val scService: ScApi,
    private val assetsMapper: AssetsMapper,
    private val assetMapper: AssetMapper,
    private val assetServiceHistoryMapper: AssetServiceHistoryMapper,
    private val assetsWithGroupMapper: AssetsWithGroupMapper
) : IAssetRepository {

    /**
     * Every argument goes into the filter by name, and the whole response, not just its asset
     * list, goes through assetsMapper.
     */
    override suspend fun findAsset(
        searchByText: String?,
        assetTags: List<String>?,
        tagIds: List<String>?,
        storeIds: List<Int>?,
        locationIds: List<Int>?,
        subscriberId: Int?,
        trades: List<Int>?,
        providerTrades: List<String>?,
        pageSize: Int,
        startIndex: Int,
        assetTypes: List<Int>?,
        assetTypeGroupIds: List<Int>?,
        searchAdditionalTrades: Boolean,
        includeTotalCostOfOwnership: Boolean?
    ): Assets = scService.getService().findAssets(
        AssetFilterNetworkRemote(
            searchByText = searchByText,
            storeIds = storeIds,
            locationIds = locationIds,
            assetTags = assetTags,
            subscriberId = subscriberId,
            providerTrades = providerTrades,
            trades = trades,
            searchAdditionalTrades = searchAdditionalTrades,
            startIndex = startIndex,
            pageSize = pageSize,
            assetTypes = assetTypes,
            tagIds = tagIds,
            assetTypeGroupIds = assetTypeGroupIds,
            includeTotalCostOfOwnership = includeTotalCostOfOwnership
        )
    ).let { assetsMapper.map(it) }

    /**
     * Entries are mapped one by one, so an empty change log from the service gives an empty list.
     */
    override suspend fun getAssetChangeLog(assetId: Int): List<AssetServiceHistory> =
        scService.getService().getAssetChangeLog(assetId)
            .map { assetServiceHistoryMapper.map(it) }

    /**
     * The request is built by position, so this argument order must match
     * AssetsWithGroupsRequest's constructor. Swapping same-typed neighbours such as startIndex and
     * pageSize would still compile but send wrong values.
     */
    override suspend fun searchAssetsByGroupId(
        subscriberId: Int,
        locationId: Int?,
        searchByText: String?,
        assetTypeGroupIds: List<Int>?,
        assetTypes: List<Int>?,
        startIndex: Int,
        pageSize: Int,
        uncategorizedOnly: Boolean?,
        includeTotalCostOfOwnership: Boolean?
    ): List<AssetsWithGroup> = scService.getService().searchAssetsByGroupId(
        AssetsWithGroupsRequest(
            subscriberId,
            locationId,
            searchByText,
            assetTypeGroupIds,
            assetTypes,
            startIndex,
            pageSize,
            uncategorizedOnly,
            includeTotalCostOfOwnership
        )
    ).map { assetsWithGroupMapper.map(it) }

   /**
    * Sends a filter with exactly one tag. A null locationId gives null locationIds instead of a
    * list holding null. A null or absent assetList becomes an empty list.
    */
   override suspend fun findAssetsByTag(
        tag: String,
        locationId: Int?,
        subId: Int?
    ): List<Asset> = scService.getService().findAssets(
        AssetFilterNetworkRemote(
            locationIds = locationId?.let { listOf(it) },
            assetTags = listOf(tag),
            subscriberId = subId,
            startIndex = DEFAULT_START_INDEX,
            pageSize = DEFAULT_PAGE_SIZE
        )
    ).assetList?.map { assetMapper.map(it) } ?: emptyList()

    /**
     * These paging values are used only by findAssetsByTag. It starts at index 0 with a page size
     * of 1, so a tag lookup asks the service for just the first match.
     */
    private companion object {
        const val DEFAULT_START_INDEX = 0
        const val DEFAULT_PAGE_SIZE = 1
    }

}
