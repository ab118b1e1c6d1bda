/*
 * Serves as the remote data source for managed assets: each method builds a request object, calls
 * the matching `scApi.service` endpoint and converts the response with one of the injected mappers
 * into data-layer models or plain maps. Most asset lookups reuse one filter type,
 * `AssetFilterRemoteParams`, filling only the fields each query needs and leaving the rest at
 * their defaults. Methods keep no mutable state between calls, so they can be called in any order.
 * Attachment upload is the one multi-step path: the URI is turned into a file name, a media type
 * and, for images, a resized byte array, then sent as a multipart file part with a JSON metadata
 * part.
 */
package com.dalnotec.scmcoredata.data.core.remote.managedasset

import android.content.ContentResolver
import android.content.Context
import android.net.Uri

import androidx.exifinterface.media.ExifInterface

import com.google.gson.Gson
import com.dalnotec.core.tools.MediaStoreProvider
import com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.AssetHistoryDataMapper
import com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.AssetMeterReadingsDataMapper
import com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.AssetTypeAttributeDataMapper
import com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.AssetTypeDataMapper
import com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.AssetTypeMeterDataMapper
import com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.AssetsDataMapper
import com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.AssetsLeakRecordDataMapper
import com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.BrandDataMapper
import com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.TradeDataMapper
import com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.UnableToScanReasonDataMapper
import com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.UnableToValidateReasonDataMapper
import com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.WorkOrderAreasDataMapper
import com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.params.AssetParamsDataMapper
import com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.params.AssetRecordDataParamsMapper
import com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.params.UpdateAssetMeterReadingRemoteMapper
import com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.validation.ValidationRulesDataMapper
import com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.workorder.WorkOrderAssetsValidationStatusDataMapper
import com.dalnotec.scmcoredata.data.datasources.remote.managedasset.AssetsDataSource
import com.dalnotec.scmcoredata.data.repositories.managedasset.model.AssetsData
import com.dalnotec.scmcoredata.data.repositories.managedasset.model.AssetsLeakRecordData
import com.dalnotec.scmcoredata.data.repositories.managedasset.model.UpdateAssetMeterReadingData
import com.dalnotec.scmcoredata.data.repositories.managedasset.model.params.AssetDataParams
import com.dalnotec.scmcoredata.data.repositories.managedasset.model.params.AssetRecordDataParams
import com.dalnotec.scmcoredata.data.repositories.managedasset.model.params.UpdateAssetMeterReadingDataParams
import com.dalnotec.scmcoredata.data.repositories.managedasset.model.validation.ValidationRulesData
import com.dalnotec.scmcoredata.data.repositories.managedasset.model.workorder.WorkOrderAssetsValidationStatusData
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.params.CreateAssetMeterReadingParams
import com.dalnotec.scsdk.data.dto.asset.AssociateAssetBodyDTO
import com.dalnotec.scsdk.data.dto.asset.WorkOrderAssetValidationStatusRemoteParams
import com.dalnotec.scsdk.data.dto.assetatachment.AssetAttachmentRequest
import com.dalnotec.scsdk.data.dto.managedasset.AssetFilterRemoteParams
import com.dalnotec.scsdk.data.dto.managedasset.CreateAssetMeterReadingsRemote
import com.dalnotec.scsdk.data.dto.managedasset.RemoveAssetsRemoteParams
import com.dalnotec.scsdk.data.dto.managedasset.SetupAssetsRemoteParams
import com.dalnotec.scsdk.data.dto.managedasset.params.AssetTypesRemoteParams
import com.dalnotec.scsdk.data.dto.managedasset.validation.ValidationStatusRemote
import com.dalnotec.scsdk.data.mappers.assetatachments.AssetAttachmentsMapper
import com.dalnotec.scsdk.data.remote.retrofit.ScApi
import com.dalnotec.scsdk.domain.models.assetattachements.AssetAttachments
import com.dalnotec.scsdk.tools.FilesUtil
import com.dalnotec.toolskit.extensions.containsIgnoreCase

import java.io.File

import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Injected with one API client plus a mapper per response shape; Android services (`Context`,
 * `MediaStoreProvider`) are used only by the attachment upload path.
 */
class AssetsDataSourceImpl @Inject internal constructor(
    private val scApi: ScApi,
    private val assetsLeakRecordDataMapper: AssetsLeakRecordDataMapper,
    private val assetsDataMapper: AssetsDataMapper,
    private val assetTypeAttributeMapper: AssetTypeAttributeDataMapper,
    private val assetTypeDataMapper: AssetTypeDataMapper,
    private val tradeDataMapper: TradeDataMapper,
    private val brandDataMapper: BrandDataMapper,
    private val assetAttachmentsMapper: AssetAttachmentsMapper,
    private val workOrderAreasDataMapper: WorkOrderAreasDataMapper,
    private val assetParamsDataMapper: AssetParamsDataMapper,
    private val assetHistoryDataMapper: AssetHistoryDataMapper,
    private val assetMeterReadingsDataMapper: AssetMeterReadingsDataMapper,
    private val assetTypeMeterDataMapper: AssetTypeMeterDataMapper,
    private val assetRecordDataParamsMapper: AssetRecordDataParamsMapper,
    private val updateAssetMeterReadingRemoteMapper: UpdateAssetMeterReadingRemoteMapper,
    private val unableToValidateReasonDataMapper: UnableToValidateReasonDataMapper,
    private val unableToScanReasonDataMapper: UnableToScanReasonDataMapper,
    private val validationRulesDataMapper: ValidationRulesDataMapper,
    private val workOrderAssetsValidationStatusDataMapper: WorkOrderAssetsValidationStatusDataMapper,
    private val assetattachmentsMapper: AssetAttachmentsMapper,
    private val mediaStoreProvider: MediaStoreProvider,
    private val gson: Gson,
    private val context: Context
) : AssetsDataSource {

    companion object {
        /**
         * Paired with `PAGE_NUMBER_FOR_SEARCH`, which is passed as `pageSize`, so lookups by tag
         * ask for one record starting at index 0.
         */
        private const val START_INDEX_FOR_SEARCH = 0
        private const val PAGE_NUMBER_FOR_SEARCH = 1
        /**
         * Form-data part name under which the file bytes are sent.
         */
        private const val FORM_DATA_NAME = "File"
        /**
         * Compared case-insensitively with the top-level part of the attachment's media type, such
         * as "image" in "image/jpeg", to decide whether resizing applies.
         */
        private const val PREFIX_IMAGE = "image"
        /**
         * Media type of the JSON metadata part that goes with an uploaded file.
         */
        private const val JSON_TYPE = "application/json"
    }

    override suspend fun findAssetsLeakRecord(
        woIds: List<Int>,
        searchText: String?,
        pageSize: Int,
        startIndex: Int
    ): AssetsLeakRecordData {
        // Work order ids go into `recId`; `searchText` is passed as given, so unlike the location
        // search an empty string is not turned into null.
        val paramsDto = AssetFilterRemoteParams(
            filter = searchText,
            recId = woIds,
            startIndex = startIndex,
            pageSize = pageSize
        )
        return assetsLeakRecordDataMapper.map(scApi.service.assetLeakRecord(paramsDto))
    }

    override suspend fun findAssetLeakRecordById(assetId: Int): AssetsLeakRecordData {
        // Filters only by this asset id; the result is still a record collection, not a single
        // record.
        val paramsDto = AssetFilterRemoteParams(
            assetIds = listOf(assetId)
        )
        return assetsLeakRecordDataMapper.map(scApi.service.assetLeakRecord(paramsDto))
    }

    override suspend fun findAssetsByWoId(
        woIds: List<Int>,
        searchText: String?,
        pageSize: Int,
        startIndex: Int,
    ): AssetsData {
        val paramsDto = AssetFilterRemoteParams(
            filter = searchText,
            recId = woIds,
            startIndex = startIndex,
            pageSize = pageSize
        )
        return assetsDataMapper.map(scApi.service.findAssets(paramsDto))
    }

    override suspend fun findAssetByAssetTag(
        assetTag: String,
        subscriberId: Int,
        trade: String
    ): AssetsData {
        // Looks up at most one asset by tag for a single provider trade, with additional trades
        // included in the search.
        val filters = AssetFilterRemoteParams(
            assetTags = listOf(assetTag),
            providerTrades = listOf(trade),
            searchAdditionalTrades = true,
            startIndex = START_INDEX_FOR_SEARCH,
            pageSize = PAGE_NUMBER_FOR_SEARCH,
            subscriberId = subscriberId
        )
        return assetsDataMapper.map(scApi.service.findAssets(filters))
    }

    override suspend fun findAssetByAssetTagAndValidationStatus(
        assetTag: String,
        subscriberId: Int,
        workOrderId: Int,
        validationStatuses: List<ValidationStatusRemote>
    ): AssetsData {
        // Same single-record tag lookup, but limited to one work order and to assets in the given
        // validation statuses.
        val filters = AssetFilterRemoteParams(
            assetTags = listOf(assetTag),
            recId = listOf(workOrderId),
            validationStatuses = validationStatuses,
            startIndex = START_INDEX_FOR_SEARCH,
            pageSize = PAGE_NUMBER_FOR_SEARCH,
            subscriberId = subscriberId
        )
        return assetsDataMapper.map(scApi.service.findAssets(filters))
    }

    override suspend fun findAssetsByLocationId(
        locationId: Int,
        search: String,
        pageSize: Int,
        startIndex: Int,
        withoutAssetTags: Boolean?,
        assetTypeNames: List<String>?,
        assetTags: List<String>?
    ): AssetsData {
        // An empty search string is sent as null rather than as an empty string; the optional tag
        // and type filters pass through unchanged, including null.
        val paramsDto = AssetFilterRemoteParams(
            filter = search.ifEmpty { null },
            locationIds = listOf(locationId),
            startIndex = startIndex,
            pageSize = pageSize,
            assetTypeNames = assetTypeNames,
            assetTags = assetTags,
            withoutAssetTags = withoutAssetTags,
        )

        return assetsDataMapper.map(scApi.service.findAssets(paramsDto))
    }

    override suspend fun findAssets(
        search: String,
        locationId: Int?,
        subId: Int,
        searchAdditionalTrades: Boolean,
        pageSize: Int,
        startIndex: Int,
        tradesIds: List<Int>,
        providerTrades: List<String>?
    ): AssetsData {
        // A null `locationId` gives a null `locationIds` list, so no location filter is passed.
        val paramsDto = AssetFilterRemoteParams(
            filter = search.ifEmpty { null },
            locationIds = locationId?.let { listOf(it) },
            startIndex = startIndex,
            pageSize = pageSize,
            tradesIds = tradesIds,
            providerTrades = providerTrades,
            searchAdditionalTrades = searchAdditionalTrades,
            subscriberId = subId
        )
        return assetsDataMapper.map(scApi.service.findAssets(paramsDto))
    }

    override suspend fun putSetupAssets(woId: Int, assetsIds: List<Int>) {
        // Every asset id maps to `false`, for example ids [5, 7] become {5=false, 7=false}.
        scApi.service.putSetupAssets(
            SetupAssetsRemoteParams(
                recId = woId,
                assets = assetsIds.associateWith { false })
        )
    }

    // Wraps the single asset id in a list for the removal request and returns whatever the
    // endpoint returns.
    override suspend fun removeAsset(woId: Int, assetId: Int) =
        scApi.service.removeAssets(RemoveAssetsRemoteParams(woId, listOf(assetId)))

    override suspend fun findAssetByAssetId(
        assetId: Int,
        woId: Int?,
        isWithCustomAttributes: Boolean?
    ): AssetsData {
        // Work order and custom-attribute filters are optional; a null `woId` leaves `recId` null.
        val paramsDto = AssetFilterRemoteParams(
            assetIds = listOf(assetId),
            recId = woId?.let { listOf(it) },
            isWithCustomAttributes = isWithCustomAttributes
        )
        return assetsDataMapper.map(scApi.service.findAssets(paramsDto))
    }

    override suspend fun getAssetTypeAttributes(assetTypeId: Int) =
        scApi.service.getAssetTypeAttributes(assetTypeId).map(assetTypeAttributeMapper::map)

    // Limits asset types to one location and one trade; the third argument is passed positionally
    // as `false`.
    override suspend fun getAvailableAssetTypes(locationId: Int, tradeId: Int) =
        scApi.service
            .getAssetTypesByLocation(
                AssetTypesRemoteParams(
                    locationIds = listOf(locationId),
                    tradeIds = listOf(tradeId),
                    false
                )
            )
            .map(assetTypeDataMapper::map)

    override suspend fun getAvailableAssetTypes() =
        scApi.service
            .getAssetTypeList()
            .map(assetTypeDataMapper::map)

    override suspend fun getTradeList(
        storeId: Int,
        subscriberId: Int?
    ) = scApi.service.getTradeList(storeId, subscriberId).map(tradeDataMapper::map)

    // Each mapped pair is flipped so the pair's second element becomes the key; with duplicate
    // keys `associate` keeps the later entry, so pairs (1,"A") and (2,"A") give {"A"=2}.
    override suspend fun getBrands() =
        scApi.service.getBrands().map(brandDataMapper::map).associate { it.second to it.first }

    // Same key flip as `getBrands`, limited to one asset type.
    override suspend fun getBrandsByAssetType(assetTypeId: Int, assetTypeBrandsOnly: Boolean?) =
        scApi.service.getBrandsByAssetType(assetTypeId, assetTypeBrandsOnly)
            .map(brandDataMapper::map)
            .associate { it.second to it.first }

    override suspend fun getManufacturer(manufacturerId: Int): String {
        // A null brand name becomes an empty string instead of null.
        return scApi.service.getManufacturer(manufacturerId).brand.name.orEmpty()
    }

    // Unlike the brand and reason maps, the pair's first element is the key here.
    override suspend fun getWorkOrderAreas(subscriberId: Int) =
        scApi.service.getWorkOrderAreas(subscriberId)
            .map(workOrderAreasDataMapper::map)
            .associate { it.first to it.second }

    override suspend fun canEditAsset(): Boolean = scApi.service.canEditAsset()

    override suspend fun editAsset(params: AssetDataParams) =
        scApi.service.editAsset(assetParamsDataMapper.map(params))

    // Returns only the id of the newly created asset from the server response.
    override suspend fun createAsset(params: AssetDataParams): Int =
        scApi.service.createAsset(assetParamsDataMapper.map(params)).id

    override suspend fun getAssetHistory(assetId: Int) =
        scApi.service.getAssetHistory(assetId).map(assetHistoryDataMapper::map)

    override suspend fun getAssetMeterReadings(
        assetId: Int,
        lastMeterReadingValuesOnly: Boolean
    ) = scApi.service.getAssetMeterReadings(assetId, lastMeterReadingValuesOnly)
        .map(assetMeterReadingsDataMapper::map)

    override suspend fun getAssetTypeMeters(assetTypeId: Int) =
        scApi.service
            .getAssetTypeMeters(assetTypeId)
            .map(assetTypeMeterDataMapper::map)

    override suspend fun getAssetTypeMeter(assetTypeMeterId: Int) =
        assetTypeMeterDataMapper.map(scApi.service.getAssetTypeMeter(assetTypeMeterId))

    // The endpoint takes a list, so the single reading is wrapped in a one-element list.
    override suspend fun createAssetMeterReadings(params: CreateAssetMeterReadingParams): UpdateAssetMeterReadingData {
        val paramsDto = listOf(
            CreateAssetMeterReadingsRemote(
                assetId = params.assetId,
                assetTypeMeterId = params.assetTypeMeterId,
                updateDate = params.updateDate,
                notes = params.notes,
                trackingNumber = params.trackingNumber,
                value = params.value
            )
        )
        // Takes the first result; `first()` throws `NoSuchElementException` if the server returns
        // an empty list.
        return assetMeterReadingsDataMapper.map(scApi.service.createAssetMeterReadings(paramsDto).first())
    }

    // Sends all updates in one request; results are mapped one by one in the order the server
    // returns them.
    override suspend fun updateAssetMeterReadings(params: List<UpdateAssetMeterReadingDataParams>) =
        scApi.service
            .updateAssetMeterReadings(params.map(updateAssetMeterReadingRemoteMapper::map))
            .map(assetMeterReadingsDataMapper::map)

    override suspend fun associateAssetToCode(assetId: Int, code: String) =
        scApi.service.postAssociateAssetIdToCode(
            AssociateAssetBodyDTO(
                assetId,
                code
            )
        )

    // The whole response list is handed to the mapper in one call, not item by item.
    override suspend fun getAssetAttachments(
        assetId: Int,
        providerId: Int?
    ): List<AssetAttachments> =
        scApi.service.getAssetAttachments(assetId, providerId).let(assetAttachmentsMapper::map)

    override suspend fun postAssetAttachment(
        assetId: Int,
        attachmentUri: Uri,
        shouldResizeImage: Boolean,
        isDefault: Boolean
    ): List<AssetAttachments> {
        // Returns an empty list without calling the server when the URI has no path.
        attachmentUri.path ?: return emptyList()
        // File URIs use the last path segment, content URIs ask the media store for a display
        // name, and other schemes, or a null display name, give an empty name.
        val fileName = when (attachmentUri.scheme) {
            ContentResolver.SCHEME_FILE -> File(attachmentUri.path.orEmpty()).name
            ContentResolver.SCHEME_CONTENT -> mediaStoreProvider.getMediaDisplayName(attachmentUri)
            else -> ""
        } ?: ""

        // A missing MIME type becomes an empty string, and `toMediaTypeOrNull` returns null for
        // it, so the body then has no content type and is never resized.
        val mediaType = mediaStoreProvider.getMimeType(attachmentUri).orEmpty().toMediaTypeOrNull()
        // Read before the upload stream is opened because `getOrientation` opens and uses up a
        // stream of its own.
        val orientation = getOrientation(attachmentUri, shouldResizeImage)
        // `use` closes the stream after reading; a null stream from the resolver ends the upload
        // with an empty list.
        val requestFile = context.contentResolver.openInputStream(attachmentUri)?.use {
            // Resizing needs both the flag and an image media type: "image/png" is resized, while
            // "application/pdf" is sent as raw bytes even when the flag is set.
            val bytes = if (shouldResizeImage && mediaType?.type.orEmpty()
                    .containsIgnoreCase(PREFIX_IMAGE)
            ) {
                // The EXIF orientation is passed to `FilesUtil`'s `resizeImage` extension along
                // with the bytes.
                with(FilesUtil) { it.readBytes().resizeImage(orientation) }
            } else {
                it.readBytes()
            }
            bytes.toRequestBody(mediaType)
        } ?: return emptyList()

        // The same file name is used for the multipart part and for the JSON metadata below.
        val body = MultipartBody.Part.createFormData(FORM_DATA_NAME, fileName, requestFile)

        // The metadata is a one-element list that Gson turns into a JSON array, sent as a separate
        // part.
        val data = listOf(
            AssetAttachmentRequest(
                fileName = fileName
            )
        )

        val json = gson.toJson(data).toRequestBody(JSON_TYPE.toMediaTypeOrNull())

        // `isDefault` is passed straight to the endpoint, and each returned attachment is mapped
        // one at a time.
        return scApi.service
            .postAssetAttachment(assetId, body, json, isDefault)
            .map { assetAttachmentsMapper.map(it) }
    }

    // EXIF orientation of the image; normal orientation when no resize is needed or it can't be read
    private fun getOrientation(uri: Uri, shouldResizeImage: Boolean): Int = when {
        // `runCatching` turns any failure, such as a stream that cannot be opened or EXIF data
        // that cannot be parsed, into normal orientation; a null stream gives normal orientation
        // too.
        shouldResizeImage -> runCatching {
            context.contentResolver.openInputStream(uri)?.use {
                // `getAttributeInt` returns the given default when the image has no orientation
                // tag.
                ExifInterface(it)
                    .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
            } ?: ExifInterface.ORIENTATION_NORMAL
        }.getOrElse {
            ExifInterface.ORIENTATION_NORMAL
        }
        else -> ExifInterface.ORIENTATION_NORMAL
    }

    // Returns the server's Boolean result unchanged.
    override suspend fun recordScannedAsset(params: AssetRecordDataParams): Boolean =
        scApi.service.recordScannedAsset(assetRecordDataParamsMapper.map(params))

    // Keys are the pair's second element and values its first; duplicate keys keep the later
    // entry.
    override suspend fun getUnableToValidateReasons(): Map<String, Int> {
        return scApi.service
            .getUnableToValidateReasons()
            .map(unableToValidateReasonDataMapper::map)
            .associate { it.second to it.first }
    }

    // Same key flip as the validate reasons; a null `subscriberId` is passed through to the
    // endpoint.
    override suspend fun getUnableToScanReasons(subscriberId: Int?): Map<String, Int> {
        return scApi.service
            .getUnableToScanReasons(subscriberId)
            .map(unableToScanReasonDataMapper::map)
            .associate { it.second to it.first }
    }

    // The endpoint's response is not returned.
    override suspend fun updateAssetLocation(assetId: Int, locationId: Int) {
        scApi.service.updateAssetLocation(assetId, locationId)
    }

    override suspend fun getValidationRules(subscriberId: Int): ValidationRulesData =
        validationRulesDataMapper.map(scApi.service.getValidationRules(subscriberId))

    override suspend fun getAssetsByStatuses(
        query: String,
        woId: Int,
        subscriberId: Int,
        pageSize: Int,
        startIndex: Int,
        validationStatuses: List<ValidationStatusRemote>
    ): AssetsData {
        // `query` is passed as given, with no empty-to-null conversion, together with the work
        // order, subscriber and status filters.
        val paramsDto = AssetFilterRemoteParams(
            startIndex = startIndex,
            pageSize = pageSize,
            recId = listOf(woId),
            validationStatuses = validationStatuses,
            subscriberId = subscriberId,
            filter = query,
        )
        return assetsDataMapper.map(scApi.service.findAssets(paramsDto))
    }

    override suspend fun getAssetWithValidation(
        assetId: Int,
        woId: Int,
        subscriberId: Int,
        pageSize: Int,
        startIndex: Int
    ): AssetsData {
        // Filters by asset id and work order together; paging values come from the caller.
        val paramsDto = AssetFilterRemoteParams(
            startIndex = startIndex,
            pageSize = pageSize,
            assetIds = listOf(assetId),
            recId = listOf(woId),
            subscriberId = subscriberId
        )
        return assetsDataMapper.map(scApi.service.findAssets(paramsDto))
    }

    override suspend fun getValidationStatusesForMultipleWorkOrders(workOrderIds: List<Int>): List<WorkOrderAssetsValidationStatusData> {
        // All work order ids are sent in one request, and one mapped status is returned per item
        // in the response.
        val dto = WorkOrderAssetValidationStatusRemoteParams(workOrderIds)
        return scApi.service.getValidationStatusesForMultipleWorkOrders(dto)
            .map(workOrderAssetsValidationStatusDataMapper::map)
    }

    // True when the server returns at least one asset type for the trade; an empty list gives
    // false.
    override suspend fun getAssetTypesWithCreatePermission(tradeId: Int): Boolean =
        scApi.service.getAssetTypesWithCreatePermission(tradeId).isNotEmpty()
}
