/*
 * Builds Pager instances for asset search. Each one pairs a fixed paging configuration with a
 * factory that creates an offset-based asset paging source from the given filter settings.
 */
package com.dalnotec.datasource.findassset

import androidx.paging.Pager
import androidx.paging.PagingConfig

import com.dalnotec.scsdk.data.datastore.UserInfoRepo
import com.dalnotec.scsdk.domain.models.asset.Asset
import com.dalnotec.scsdk.domain.repository.IAssetRepository

import javax.inject.Inject

class AssetPagingRepository @Inject constructor(
    private val assetRepository: IAssetRepository,
    private val userInfoRepo: UserInfoRepo
) : IAssetPagingRepository {

    override fun findAsset(
        isAdditionalTrades: Boolean,
        trades: List<Int>,
        locationId: List<Int>,
        filter: String
    ): Pager<Int, Asset> {
        return Pager(
            config = PagingConfig(
                pageSize = NETWORK_PAGE_SIZE,
                enablePlaceholders = false,
                initialLoadSize = INITIAL_LOAD_SIZE,
                prefetchDistance = PREFETCH_DISTANCE
            )
        ) {
            // The Pager runs this factory each time it needs a source, including after
            // invalidation, so every new source starts with its count at 0.
            AssetDataSource(
                assetRepository,
                userInfoRepo,
                isAdditionalTrades,
                trades,
                locationId,
                filter
            )
        }
    }

    /**
     * The first load asks for 30 items and later loads ask for 20. More items are fetched once
     * access comes within 8 items of the loaded edge.
     */
    companion object {
        private const val NETWORK_PAGE_SIZE = 20
        private const val INITIAL_LOAD_SIZE = 30
        private const val PREFETCH_DISTANCE = 8
    }
}
