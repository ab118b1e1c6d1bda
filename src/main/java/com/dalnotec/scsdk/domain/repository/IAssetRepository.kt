/*
 * Declares suspending asset queries: a filtered paged search, a search grouped by asset type
 * group, a lookup by tag, and the change history of one asset.
 */
package com.dalnotec.scsdk.domain.repository

import com.dalnotec.scsdk.domain.models.asset.Asset
import com.dalnotec.scsdk.domain.models.asset.AssetServiceHistory
import com.dalnotec.scsdk.domain.models.asset.Assets
import com.dalnotec.scsdk.domain.models.assetswithgroup.AssetsWithGroup

interface IAssetRepository {

    /**
     * Every filter defaults to null, so callers pass only the filters they need. Only pageSize is
     * required, startIndex starts at 0, and searchAdditionalTrades defaults to true.
     */
    suspend fun findAsset(
        searchByText: String? = null,
        assetTags: List<String>? = null,
        tagIds: List<String>? = null,
        storeIds: List<Int> ? = null,
        locationIds: List<Int> ? = null,
        subscriberId: Int? = null,
        trades: List<Int>? = null,
        providerTrades: List<String>? = null,
        pageSize: Int,
        startIndex: Int = 0,
        assetTypes: List<Int>? = null,
        assetTypeGroupIds: List<Int> ? = null,
        searchAdditionalTrades: Boolean = true,
        includeTotalCostOfOwnership: Boolean? = null

    ): Assets

    /**
     * Unlike in findAsset, subscriberId, startIndex and pageSize have no defaults here and must
     * always be given.
     */
    suspend fun searchAssetsByGroupId(
        subscriberId: Int,
        locationId: Int? = null,
        searchByText: String? = null,
        assetTypeGroupIds: List<Int>? = null,
        assetTypes: List<Int>? = null,
        startIndex: Int,
        pageSize: Int,
        uncategorizedOnly: Boolean? = null,
        includeTotalCostOfOwnership: Boolean? = null
    ): List<AssetsWithGroup>

    suspend fun findAssetsByTag(tag: String, locationId: Int? = null, subId: Int? = null): List<Asset>

    suspend fun getAssetChangeLog(assetId: Int): List<AssetServiceHistory>
}
