/*
 * Wraps the SDK's remote asset endpoints in RxJava streams, converting network results into domain
 * assets and service-history entries. Most calls follow one shape. They issue the request. On
 * error they pass the error and a freshly built copy of the same request to refreshTokenAndRetry
 * from BaseRepo. Then they map the result. The API service and database come from SCSDK when the
 * repo is constructed, so SCSDK must be ready before this class is injected.
 */
package com.dalnotec.scsdk.data.datastore

import com.dalnotec.scsdk.SCSDK
import com.dalnotec.scsdk.data.database.SdkDatabase
import com.dalnotec.scsdk.data.datastore.base.BaseRepo
import com.dalnotec.scsdk.data.dto.asset.AssetFilterNetworkRemote
import com.dalnotec.scsdk.data.dto.asset.AssetIdDTO
import com.dalnotec.scsdk.data.mappers.asset.AssetMapper
import com.dalnotec.scsdk.data.mappers.asset.AssetServiceHistoryMapper
import com.dalnotec.scsdk.data.remote.retrofit.ISCApiService
import com.dalnotec.scsdk.domain.models.asset.Asset
import com.dalnotec.scsdk.domain.models.asset.AssetServiceHistory
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class AssetRepo @Inject constructor(
    private val assetMapper: AssetMapper,
    private val assetServiceHistoryMapper: AssetServiceHistoryMapper,
) : BaseRepo() {

    companion object {
        private const val DEFAULT_START_INDEX = 0
        /**
         * Used only by findAssetsByTag: start index 0 with page size 1 asks for just the first
         * asset carrying the tag.
         */
        private const val DEFAULT_PAGE_SIZE = 1
    }

    /**
     * Read once from SCSDK when the repo is constructed, not per call, so later changes to SCSDK's
     * service are not seen by an existing instance.
     */
    private val apiService: ISCApiService = SCSDK.getSCApiService()
    private val database: SdkDatabase = SCSDK.getDatabase()

    /**
     * The only use of the local database here; it clears stored asset types and does not call the
     * API.
     */
    fun clearAssetTypeList() = database.assetTypeDao().clear()

    fun getAssetById(assetId: Int): Single<Asset> =
        apiService
            .getAssetById(assetId)
            .onErrorResumeNext { it: Throwable -> refreshTokenAndRetry(it, apiService.getAssetById(assetId)) }
            .map { assetMapper.map(it) }

    fun getAssetByIdWithBrand(assetId: Int): Single<Asset> = getAssetById(assetId)
        .flatMap {
            // The brand list request has no token-refresh retry. Only its first emission is used,
            // and an empty stream fails with an error. If no brand id matches, brandName becomes
            // null.
            apiService.getBrandList().firstOrError()
                .map { brands ->
                    // Fill in the brand name from the brand list
                    it.copy(brandName = brands.firstOrNull { brand -> brand.id == it.brandId }?.name)
                }
        }

    fun findAssets(
        filter: String,
        locationId: List<Int>? = null,
        subscriberId: Int? = null,
        trades: List<Int>? = null,
        isAdditionalTrade: Boolean? = null,
        pageSize: Int,
        pageNumber: Int,
        assetTypes: List<Int>? = null,
    ): Single<List<Asset>> {
        // pageNumber is forwarded unchanged as startIndex, e.g. pageNumber 2 gives startIndex 2.
        val filterRemote = AssetFilterNetworkRemote(
            searchByText = filter,
            locationIds = locationId,
            subscriberId = subscriberId,
            trades = trades,
            searchAdditionalTrades = isAdditionalTrade,
            pageSize = pageSize,
            startIndex = pageNumber,
            assetTypes = assetTypes
        )
        return apiService
            .findAssets(filterRemote)
            .onErrorResumeNext { it: Throwable -> refreshTokenAndRetry(it, apiService.findAssets(filterRemote)) }
            .map { it.assetList?.map { item -> assetMapper.map(item) } ?: listOf() }
    }

    fun findAssetsByTag(
        tag: String,
        locationId: Int? = null,
        subId: Int? = null,
    ): Single<List<Asset>> {
        // The single tag and optional location are wrapped in one-element lists; a null locationId
        // leaves locationIds null.
        val filter = AssetFilterNetworkRemote(
            assetTags = listOf(tag),
            locationIds = locationId?.let { listOf(it) },
            subscriberId = subId,
            pageSize = DEFAULT_PAGE_SIZE,
            startIndex = DEFAULT_START_INDEX,
        )
        return apiService
            .findAssets(filter)
            .onErrorResumeNext { it: Throwable -> refreshTokenAndRetry(it, apiService.findAssets(filter)) }
            .map { it.assetList?.map { item -> assetMapper.map(item) } ?: listOf() }
    }

    fun getAssetChangeLog(assetId: Int): Single<List<AssetServiceHistory>> =
        apiService
            .getAssetChangeLog(assetId)
            .onErrorResumeNext { it: Throwable -> refreshTokenAndRetry(it, apiService.getAssetChangeLog(assetId)) }
            .firstOrError()
            .map { assetServiceHistoryMapper.map(it) }

    fun updateAssetLocation(assetId: Int, locationId: Int): Completable =
        apiService
            .updateAssetLocation(assetId, locationId)
            .onErrorResumeNext { it: Throwable -> refreshTokenAndRetry(it, apiService.updateAssetLocation(assetId, locationId)) }

    fun updateWoAsset(workOrderId: Int, assetId: Int): Completable {
        // Built once so the original request and its retry send the same body.
        val value = AssetIdDTO(assetId, workOrderId)
        return apiService
            .updateWoAsset(workOrderId, value)
            .onErrorResumeNext { it: Throwable -> refreshTokenAndRetry(it, apiService.updateWoAsset(workOrderId, value)) }
    }

}
