/*
 * Declares the suspending operations for reading and changing assets. These cover paged searches
 * by subscriber, trade, location, work order or tag, validation statuses, rules and reasons, leak
 * records, history, attachments, meter readings and moving an asset to another location. Every
 * member is a suspend function, so callers run them from a coroutine. The interface holds no state
 * and sets no call order of its own.
 */
package com.dalnotec.scmcoredata.domain.repositories.asset

import android.net.Uri
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.AssetHistory
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.AssetMeterReadings
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.AssetTypeMeter
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.Assets
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.AssetsLeakRecord
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.params.CreateAssetMeterReadingParams
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.params.UpdateAssetMeterReadingParams
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.validation.ValidationRules
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.validation.ValidationStatus
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.validation.WorkOrderAssetsValidationStatus
import com.dalnotec.scmcoredata.domain.logic.select.model.TextSelect
import com.dalnotec.scsdk.domain.models.assetattachements.AssetAttachments

interface AssetsRepository {

    /**
     * Takes several work order ids in one call and returns a flat list; the signature does not tie
     * the result's length or order to the input list.
     */
    suspend fun getValidationStatusesForMultipleWorkOrders(
        workOrderIds: List<Int>
    ): List<WorkOrderAssetsValidationStatus>

    /**
     * The locationId and search parameters are nullable and may be left unset, while subscriberId
     * and tradeId are required. The result is one Assets value, not a list.
     */
    suspend fun findAssets(
        subscriberId: Int,
        locationId: Int?,
        tradeId: Int,
        search: String?,
        pageSize: Int,
        pageNumber: Int
    ): Assets

    /**
     * Both woId and isWithCustomAttributes are nullable, so the Boolean has an unset state besides
     * true and false.
     */
    suspend fun findAssetByAssetId(
        assetId: Int,
        woId: Int?,
        isWithCustomAttributes: Boolean?
    ): Assets

    suspend fun findAssetByAssetTag(
        subscriberId: Int,
        trade: String,
        assetTag: String
    ): Assets

    suspend fun findAssetByAssetTagAndValidationStatus(
        assetTag: String,
        subscriberId: Int,
        workOrderId: Int,
        validationStatuses: List<ValidationStatus>
    ): Assets

    suspend fun findAssetsByWoId(
        woIds: List<Int>,
        searchText: String?,
        pageSize: Int,
        pageNumber: Int
    ): Assets

    /**
     * Uses the same work order, search and paging parameters as findAssetsByWoId, but returns an
     * AssetsLeakRecord instead of Assets.
     */
    suspend fun findAssetsLeakRecord(
        woIds: List<Int>,
        searchText: String?,
        pageSize: Int,
        pageNumber: Int
    ): AssetsLeakRecord

    suspend fun findAssetLeakRecordById(
        assetId: Int
    ): AssetsLeakRecord

    suspend fun getAssetHistory(
        assetId: Int
    ): List<AssetHistory>

    /**
     * Each upload carries its own resize and default flags, and the call returns a list of
     * AssetAttachments, not a single item.
     */
    suspend fun postAssetAttachment(
        assetId: Int,
        attachmentUri: Uri,
        shouldResizeImage: Boolean,
        isDefault: Boolean
    ): List<AssetAttachments>

    /**
     * The providerId parameter defaults to null, so callers may pass only assetId.
     */
    suspend fun getAssetAttachments(
        assetId: Int,
        providerId: Int? = null
    ): List<AssetAttachments>

    /**
     * The three trailing filters are nullable, so a caller can leave any of them unset alongside
     * the search text and paging.
     */
    suspend fun findAssetsByLocationId(
        locationId: Int,
        search: String?,
        pageSize: Int,
        pageNumber: Int,
        withoutAssetTags: Boolean?,
        assetTypeNames: List<String>?,
        assetTags: List<String>?
    ): Assets

    suspend fun getAssetWithValidation(
        assetId: Int,
        woId: Int,
        subscriberId: Int,
        pageSize: Int,
        pageNumber: Int
    ): Assets

    /**
     * ManagedAssetsRepository also declares a subscriber-keyed lookup with the same
     * ValidationRules return type.
     */
    suspend fun getValidationRules(subscriberId: Int): ValidationRules

    /**
     * Here subscriberId is nullable, while getUnableToValidateReasons below takes no argument at
     * all.
     */
    suspend fun getUnableToScanReasons(subscriberId: Int?): List<TextSelect>

    suspend fun getUnableToValidateReasons(): List<TextSelect>

    /**
     * The singular lookup is keyed by meter id, while getAssetTypeMeters below is keyed by asset
     * type id and returns a list.
     */
    suspend fun getAssetTypeMeter(assetTypeMeterId: Int): AssetTypeMeter

    suspend fun getAssetTypeMeters(assetTypeId: Int): List<AssetTypeMeter>

    /**
     * Takes a list so several readings go in one call and returns nothing.
     * createAssetMeterReadings instead takes one params object and returns an AssetMeterReadings
     * value.
     */
    suspend fun updateAssetMeterReadings(
        params: List<UpdateAssetMeterReadingParams>
    )

    suspend fun createAssetMeterReadings(params: CreateAssetMeterReadingParams): AssetMeterReadings

    /**
     * The caller must always choose lastMeterReadingValuesOnly, because it has no default value.
     */
    suspend fun getAssetMeterReadings(
        assetId: Int,
        lastMeterReadingValuesOnly: Boolean
    ): List<AssetMeterReadings>

    /**
     * Returns Unit, so the caller gets no updated asset back and must fetch it again if needed.
     */
    suspend fun updateAssetLocation(
        assetId: Int,
        locationId: Int
    )
}
