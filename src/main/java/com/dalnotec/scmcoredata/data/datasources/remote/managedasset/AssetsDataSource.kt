/*
 * Declares the remote contract for managed assets. It covers creating and editing assets,
 * searching them by tag, location, work order, trade or validation status, and reading or writing
 * their attachments, meter readings, types, brands, reasons and validation rules. Every member is
 * a suspend function, so callers must run inside a coroutine. Most results use the repository's
 * data models, and the paged searches share a pageSize and startIndex pair.
 */
package com.dalnotec.scmcoredata.data.datasources.remote.managedasset

import android.net.Uri
import com.dalnotec.scmcoredata.data.repositories.managedasset.model.AssetHistoryData
import com.dalnotec.scmcoredata.data.repositories.managedasset.model.AssetTypeAttributeData
import com.dalnotec.scmcoredata.data.repositories.managedasset.model.AssetTypeData
import com.dalnotec.scmcoredata.data.repositories.managedasset.model.AssetTypeMeterData
import com.dalnotec.scmcoredata.data.repositories.managedasset.model.AssetsData
import com.dalnotec.scmcoredata.data.repositories.managedasset.model.AssetsLeakRecordData
import com.dalnotec.scmcoredata.data.repositories.managedasset.model.TradeData
import com.dalnotec.scmcoredata.data.repositories.managedasset.model.UpdateAssetMeterReadingData
import com.dalnotec.scmcoredata.data.repositories.managedasset.model.params.AssetDataParams
import com.dalnotec.scmcoredata.data.repositories.managedasset.model.params.AssetRecordDataParams
import com.dalnotec.scmcoredata.data.repositories.managedasset.model.params.UpdateAssetMeterReadingDataParams
import com.dalnotec.scmcoredata.data.repositories.managedasset.model.validation.ValidationRulesData
import com.dalnotec.scmcoredata.data.repositories.managedasset.model.workorder.WorkOrderAssetsValidationStatusData
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.params.CreateAssetMeterReadingParams
import com.dalnotec.scsdk.data.dto.managedasset.validation.ValidationStatusRemote
import com.dalnotec.scsdk.domain.models.assetattachements.AssetAttachments

interface AssetsDataSource {

    /**
     * Returns an Int for the new asset, while editAsset takes the same params type and returns
     * nothing.
     */
    suspend fun createAsset(params: AssetDataParams): Int

    //TODO change return type from void
    suspend fun editAsset(params: AssetDataParams)

    /**
     * Narrows a tag lookup to one subscriber and work order, and keeps only assets with the listed
     * validation statuses.
     */
    suspend fun findAssetByAssetTagAndValidationStatus(
        assetTag: String,
        subscriberId: Int,
        workOrderId: Int,
        validationStatuses: List<ValidationStatusRemote>,
    ): AssetsData

    suspend fun findAssetLeakRecordById(assetId: Int): AssetsLeakRecordData
    /**
     * This method and findAssetsLeakRecord take the same work order ids, optional search text and
     * paging pair, but one returns assets and the other leak records.
     */
    suspend fun findAssetsByWoId(
            woIds: List<Int>,
            searchText: String?,
            pageSize: Int,
            startIndex: Int,
    ): AssetsData

    suspend fun findAssetsLeakRecord(
            woIds: List<Int>,
            searchText: String?,
        pageSize: Int,
        startIndex: Int,
    ): AssetsLeakRecordData

    /**
     * providerTrades defaults to null and may be omitted, while tradesIds must always be passed,
     * even if empty.
     */
    suspend fun findAssets(
        search: String,
        locationId: Int?,
        subId: Int,
        searchAdditionalTrades: Boolean,
        pageSize: Int,
        startIndex: Int,
        tradesIds: List<Int>,
        providerTrades: List<String>? = null
    ): AssetsData

    suspend fun findAssetByAssetTag(assetTag: String, subscriberId: Int, trade: String): AssetsData
    
    /**
     * withoutAssetTags, assetTypeNames and assetTags are nullable filters beside the required
     * search text and paging pair.
     */
    suspend fun findAssetsByLocationId(
        locationId: Int,
        search: String,
        pageSize: Int,
        startIndex: Int,
        withoutAssetTags: Boolean?,
        assetTypeNames: List<String>?,
        assetTags: List<String>?,
    ): AssetsData

    /**
     * Returns the same AssetsData wrapper as the searches, even though it looks up one asset id.
     */
    suspend fun findAssetByAssetId(
        assetId: Int,
        woId: Int?,
        isWithCustomAttributes: Boolean?,
    ): AssetsData

    suspend fun getAssetHistory(assetId: Int): List<AssetHistoryData>
    /**
     * Fetches validation statuses for several work orders in one call.
     */
    suspend fun getValidationStatusesForMultipleWorkOrders(workOrderIds: List<Int>): List<WorkOrderAssetsValidationStatusData>
    /**
     * providerId defaults to null, so a call may pass only the asset id.
     */
    suspend fun getAssetAttachments(assetId: Int, providerId: Int? = null): List<AssetAttachments>

    /**
     * Takes the file as an android Uri and returns a list of attachments rather than one entry.
     */
    suspend fun postAssetAttachment(
        assetId: Int,
        attachmentUri: Uri,
        shouldResizeImage: Boolean,
        isDefault: Boolean,
    ): List<AssetAttachments>

    suspend fun getAssetTypeAttributes(assetTypeId: Int): List<AssetTypeAttributeData>
    /**
     * This overload takes no arguments, and a call with a location id and a trade id resolves to
     * the overload below.
     */
    suspend fun getAvailableAssetTypes(): List<AssetTypeData>

    suspend fun getAvailableAssetTypes(
        locationId: Int,
        tradeId: Int,
    ): List<AssetTypeData>

    /**
     * Like the other lookups below it, returns String keys mapped to Int values.
     */
    suspend fun getBrands(): Map<String, Int>
    suspend fun getBrandsByAssetType(assetTypeId: Int, assetTypeBrandsOnly: Boolean?): Map<String, Int>
    suspend fun getManufacturer(manufacturerId: Int): String
    /**
     * subscriberId is nullable here, while getUnableToValidateReasons takes no argument at all.
     */
    suspend fun getUnableToScanReasons(subscriberId: Int?): Map<String, Int>
    suspend fun getUnableToValidateReasons(): Map<String, Int>
    /**
     * lastMeterReadingValuesOnly switches between all readings and the latest values only.
     */
    suspend fun getAssetMeterReadings(
            assetId: Int,
        lastMeterReadingValuesOnly: Boolean
    ): List<UpdateAssetMeterReadingData>

    /**
     * Creation takes one domain-level params object and returns one reading, while the update
     * below takes a list and returns a list.
     */
    suspend fun createAssetMeterReadings(params: CreateAssetMeterReadingParams): UpdateAssetMeterReadingData

    suspend fun updateAssetMeterReadings(params: List<UpdateAssetMeterReadingDataParams>): List<UpdateAssetMeterReadingData>

    suspend fun getAssetTypeMeter(assetTypeMeterId: Int): AssetTypeMeterData

    suspend fun getAssetTypeMeters(assetTypeId: Int): List<AssetTypeMeterData>

    /**
     * Unlike the String-keyed lookups, this map is keyed by Int with String values.
     */
    suspend fun getWorkOrderAreas(subscriberId: Int): Map<Int, String>

    suspend fun associateAssetToCode(
            assetId: Int,
            code: String

    ): Boolean

    suspend fun getTradeList(
            storeId: Int,
        subscriberId: Int?
    ): List<TradeData>

    /**
     * Takes no arguments, so any scoping of the check rests with the implementation.
     */
    suspend fun canEditAsset(): Boolean

    suspend fun getAssetTypesWithCreatePermission(tradeId: Int): Boolean

    suspend fun recordScannedAsset(
        params: AssetRecordDataParams
    ): Boolean

    suspend fun getValidationRules(subscriberId: Int): ValidationRulesData

    /**
     * Sends many asset ids for one work order, while removeAsset takes one asset at a time.
     */
    suspend fun putSetupAssets(woId: Int, assetsIds: List<Int>)

    suspend fun removeAsset(woId: Int, assetId: Int)

    /**
     * Pages with pageSize and startIndex and filters by the listed validation statuses.
     */
    suspend fun getAssetsByStatuses(
        query: String,
        woId: Int,
        subscriberId: Int,
        pageSize: Int,
        startIndex: Int,
        validationStatuses: List<ValidationStatusRemote>
    ): AssetsData

    /**
     * Takes paging arguments even though it is scoped to one asset id.
     */
    suspend fun getAssetWithValidation(
        assetId: Int,
        woId: Int,
        subscriberId: Int,
        pageSize: Int,
        startIndex: Int
    ): AssetsData

    /**
     * Moves an asset to another location and returns nothing.
     */
    suspend fun updateAssetLocation(assetId: Int, locationId: Int)

}
