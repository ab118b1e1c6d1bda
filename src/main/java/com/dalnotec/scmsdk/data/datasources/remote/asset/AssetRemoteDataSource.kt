/*
 * Declares one paged remote query for assets, which can be narrowed by work order ids and search
 * text.
 */
package com.dalnotec.scmsdk.data.datasources.remote.asset

import com.dalnotec.scmsdk.data.model.asset.AssetsData

interface AssetRemoteDataSource {

    /**
     * Both filters are nullable, while pageSize and pageNumber must always be given.
     */
    suspend fun getFilteredAsset(
        workOrderIds: List<Int>?,
        searchText: String?,
        pageSize: Int,
        pageNumber: Int
    ): AssetsData

}
