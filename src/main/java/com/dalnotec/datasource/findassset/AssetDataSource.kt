/*
 * Pages asset search results for the Paging library, using an item offset as the page key. Each
 * load turns the fixed search settings into one repository call. It records the total count the
 * response reports and builds a page whose keys step by the requested load size.
 */
package com.dalnotec.datasource.findassset

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.dalnotec.scsdk.data.datastore.UserInfoRepo
import com.dalnotec.scsdk.domain.models.asset.Asset
import com.dalnotec.scsdk.domain.repository.IAssetRepository

class AssetDataSource constructor(
    private val assetRepo: IAssetRepository,
    private val userInfoRepo: UserInfoRepo,
    private val isAdditionalTrades: Boolean,
    private val trades: List<Int>,
    private val locationIds: List<Int>,
    private val filter: String
) : PagingSource<Int, Asset>() {

    /**
     * Total count from the latest response, kept across loads of this instance so later requests
     * can cap their start index at it.
     */
    var count: Int = 0
    var previousIndex = 0

    /**
     * Refresh always starts again from offset 0, not near the last viewed position.
     */
    override fun getRefreshKey(state: PagingState<Int, Asset>): Int {
        return 0
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Asset> {
        // The page key is an item offset
        val nextPageNumber = params.key ?: 0
        // The offset sent is the key, capped at count; count starts at 0, so
        // the first request sends 0.
        previousIndex = nextPageNumber
        return try {
            // Blank filter and empty lists are sent as null
            val response = assetRepo.findAsset(
                searchByText = filter.takeIf { it.isNotBlank() },
                locationIds = locationIds.takeIf { it.isNotEmpty() }, subscriberId = userInfoRepo.subscriberId,
                trades = trades.takeIf { it.isNotEmpty() },
                pageSize = params.loadSize, startIndex = nextPageNumber.coerceAtMost(count),
                searchAdditionalTrades = isAdditionalTrades
            )
            count = response.count
            LoadResult.Page(
                data = response.assets,
                prevKey = if (nextPageNumber == 0) null else nextPageNumber - params.loadSize,
                nextKey = if (response.assets.isNotEmpty()) nextPageNumber + params.loadSize else null
            )
        } catch (e: Exception) {
            // Any exception becomes an error result, which Paging exposes as load state instead of
            // throwing.
            LoadResult.Error(e)
        }
    }
}
