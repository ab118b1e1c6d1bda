/*
 * Implements the asset repository by forwarding each request to one injected remote data source
 * and converting what comes back into domain models through injected mappers. Every method is a
 * suspend function that makes one data source call, so the caller's coroutine context decides
 * threading and cancellation. Paged queries take a zero-based page number and turn it into a start
 * index as page number times page size before the call. Attachment results and the create meter
 * reading params pass through without any mapper, while the other results are mapped one object or
 * one list element at a time.
 */
package com.dalnotec.scmcoredata.data.repositories.asset

import android.net.Uri
import com.dalnotec.scmcoredata.data.datasources.remote.managedasset.AssetsDataSource
import com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.AssetHistoryMapper
import com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.AssetMeterReadingsMapper
import com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.AssetTypeMeterMapper
import com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.AssetsLeakRecordMapper
import com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.AssetsMapper
import com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.params.UpdateAssetMeterReadingDataMapper
import com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.validation.ValidationRulesMapper
import com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.validation.ValidationStatusMapper
import com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.validation.WorkOrderAssetsValidationStatusMapper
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
import com.dalnotec.scmcoredata.domain.logic.select.mapper.managedassets.PairTextSelectItemMapper
import com.dalnotec.scmcoredata.domain.logic.select.model.TextSelect
import com.dalnotec.scmcoredata.domain.repositories.asset.AssetsRepository
import com.dalnotec.scsdk.domain.models.assetattachements.AssetAttachments
import javax.inject.Inject

/**
 * Holds no state besides its injected collaborators, so calls do not depend on each other and can
 * be made in any order; any failure thrown by the data source or a mapper reaches the caller
 * unchanged.
 */
class AssetsRepositoryImpl @Inject constructor(
    private val assetsDataSource: AssetsDataSource,
    private val assetsLeakRecordMapper: AssetsLeakRecordMapper,
    private val assetsMapper: AssetsMapper,
    private val validationRulesMapper: ValidationRulesMapper,
    private val workOrderAssetsValidationStatusMapper: WorkOrderAssetsValidationStatusMapper,
    private val assetHistoryMapper: AssetHistoryMapper,
    private val assetMeterReadingsMapper: AssetMeterReadingsMapper,
    private val updateAssetMeterReadingDataMapper: UpdateAssetMeterReadingDataMapper,
    private val assetTypeMeterMapper: AssetTypeMeterMapper,
    private val pairTextSelectItemMapper: PairTextSelectItemMapper,
    private val validationStatusMapper: ValidationStatusMapper,
) : AssetsRepository {

    /**
     * The data source expects a start index, not a page, so pageNumber * pageSize is passed; for
     * example page 2 with size 25 becomes index 50, and page 0 always starts at index 0.
     */
    override suspend fun findAssetsLeakRecord(woIds: List<Int>, searchText: String?, pageSize: Int, pageNumber: Int): AssetsLeakRecord =
        assetsDataSource.findAssetsLeakRecord(woIds, searchText, pageSize, pageNumber * pageSize)
            .let(assetsLeakRecordMapper::map)

    /**
     * Reuses the leak record mapper from the paged search, so a single lookup comes back in the
     * same AssetsLeakRecord shape as a search result.
     */
    override suspend fun findAssetLeakRecordById(assetId: Int): AssetsLeakRecord =
        assetsDataSource.findAssetLeakRecordById(assetId).let(assetsLeakRecordMapper::map)

    override suspend fun findAssetsByWoId(
        woIds: List<Int>,
        searchText: String?,
        pageSize: Int,
        pageNumber: Int
    ): Assets {
        // Uses the same page-to-index conversion as the leak record search and maps the whole
        // result with AssetsMapper.
        return assetsDataSource.findAssetsByWoId(woIds, searchText, pageSize, pageNumber * pageSize)
            .let(assetsMapper::map)
    }

    /**
     * The repository takes subscriberId, trade and assetTag, but the data source takes assetTag
     * first, so the arguments are reordered here and a change to either signature must keep that
     * order matched.
     */
    override suspend fun findAssetByAssetTag(
        subscriberId: Int,
        trade: String,
        assetTag: String
    ): Assets =
        assetsDataSource.findAssetByAssetTag(assetTag, subscriberId, trade)
            .let(assetsMapper::map)

    override suspend fun findAssetByAssetTagAndValidationStatus(
        assetTag: String,
        subscriberId: Int,
        workOrderId: Int,
        validationStatuses: List<ValidationStatus>
    ): Assets {
        // Converts each domain ValidationStatus into the data source's own status type first; the
        // list keeps its order and length, and an empty list stays empty.
        val internalStatuses = validationStatuses.map(validationStatusMapper::map)
        return assetsDataSource.findAssetByAssetTagAndValidationStatus(
            assetTag,
            subscriberId,
            workOrderId,
            internalStatuses
        )
            .let(assetsMapper::map)
    }

    override suspend fun findAssetsByLocationId(
        locationId: Int,
        search: String?,
        pageSize: Int,
        pageNumber: Int,
        withoutAssetTags: Boolean?,
        assetTypeNames: List<String>?,
        assetTags: List<String>?
    ): Assets {
        // Named arguments guard the mapping; a null search is replaced by an empty string through
        // orEmpty, while the nullable filter flag and lists are forwarded unchanged, null
        // included.
        return assetsDataSource.findAssetsByLocationId(
            locationId = locationId,
            search = search.orEmpty(),
            pageSize = pageSize,
            startIndex = pageNumber * pageSize,
            withoutAssetTags = withoutAssetTags,
            assetTypeNames = assetTypeNames,
            assetTags = assetTags
        )
            .let(assetsMapper::map)
    }

    /**
     * Always sets searchAdditionalTrades to true and wraps the single tradeId in a one-element
     * list; subscriberId is sent as subId.
     */
    override suspend fun findAssets(
        subscriberId: Int,
        locationId: Int?,
        tradeId: Int,
        search: String?,
        pageSize: Int,
        pageNumber: Int
    ): Assets =
        assetsDataSource.findAssets(
            search = search.orEmpty(),
            locationId = locationId,
            subId = subscriberId,
            searchAdditionalTrades = true,
            pageSize = pageSize,
            startIndex = pageNumber * pageSize,
            tradesIds = listOf(tradeId),
        )
            .let(assetsMapper::map)

    /**
     * woId and isWithCustomAttributes are nullable and forwarded as given, so any default for null
     * is decided by the data source.
     */
    override suspend fun findAssetByAssetId(
        assetId: Int,
        woId: Int?,
        isWithCustomAttributes: Boolean?
    ): Assets {
        return assetsDataSource.findAssetByAssetId(assetId, woId, isWithCustomAttributes)
            .let(assetsMapper::map)
    }

    /**
     * Maps each history entry one by one, so the result has the same size and order as the data
     * source list.
     */
    override suspend fun getAssetHistory(assetId: Int): List<AssetHistory> =
        assetsDataSource.getAssetHistory(assetId).map(assetHistoryMapper::map)

    /**
     * lastMeterReadingValuesOnly is passed through untouched; each returned reading is converted
     * with AssetMeterReadingsMapper.
     */
    override suspend fun getAssetMeterReadings(
        assetId: Int,
        lastMeterReadingValuesOnly: Boolean
    ): List<AssetMeterReadings> {
        return assetsDataSource.getAssetMeterReadings(assetId, lastMeterReadingValuesOnly)
            .map(assetMeterReadingsMapper::map)
    }

    /**
     * Returns every meter for the asset type, while getAssetTypeMeter below fetches one by its own
     * id; both use the same mapper.
     */
    override suspend fun getAssetTypeMeters(assetTypeId: Int): List<AssetTypeMeter> {
        return assetsDataSource.getAssetTypeMeters(assetTypeId).map(assetTypeMeterMapper::map)
    }

    override suspend fun getAssetTypeMeter(assetTypeMeterId: Int): AssetTypeMeter =
        assetsDataSource.getAssetTypeMeter(assetTypeMeterId).let(assetTypeMeterMapper::map)

    /**
     * The params go to the data source without conversion, unlike updateAssetMeterReadings, and
     * only the created reading is mapped back.
     */
    override suspend fun createAssetMeterReadings(params: CreateAssetMeterReadingParams): AssetMeterReadings =
        assetMeterReadingsMapper.map(assetsDataSource.createAssetMeterReadings(params))

    /**
     * Each update param is converted before the call, and all of them are sent in one call;
     * nothing is returned.
     */
    override suspend fun updateAssetMeterReadings(params: List<UpdateAssetMeterReadingParams>) {
        assetsDataSource.updateAssetMeterReadings(params.map(updateAssetMeterReadingDataMapper::map))
    }

    /**
     * The data source already returns SDK AssetAttachments objects, so no mapper is applied and
     * the list is returned as received.
     */
    override suspend fun getAssetAttachments(
        assetId: Int,
        providerId: Int?
    ): List<AssetAttachments> {
        return assetsDataSource.getAssetAttachments(assetId, providerId)
    }

    override suspend fun postAssetAttachment(
        assetId: Int,
        attachmentUri: Uri,
        shouldResizeImage: Boolean,
        isDefault: Boolean
    ): List<AssetAttachments> {
        // Forwards the Uri and both flags in the same order as declared; the result is the
        // attachment list from the data source, not only the new item.
        return assetsDataSource.postAssetAttachment(
            assetId,
            attachmentUri,
            shouldResizeImage,
            isDefault
        )
    }

    /**
     * Here the start index is written pageSize * pageNumber, which gives the same value as in the
     * other paged methods, for example size 10 and page 3 give 30.
     */
    override suspend fun getAssetWithValidation(
        assetId: Int,
        woId: Int,
        subscriberId: Int,
        pageSize: Int,
        pageNumber: Int
    ): Assets =
        assetsDataSource.getAssetWithValidation(
            assetId,
            woId,
            subscriberId,
            pageSize,
            pageSize * pageNumber
        )
            .let(assetsMapper::map)

    /**
     * Fetches the rules for one subscriber and maps them into a ValidationRules domain object.
     */
    override suspend fun getValidationRules(subscriberId: Int): ValidationRules =
        assetsDataSource.getValidationRules(subscriberId).let(validationRulesMapper::map)

    /**
     * mapReverse turns each data source item into a TextSelect for pick lists; a null subscriberId
     * is forwarded as is.
     */
    override suspend fun getUnableToScanReasons(subscriberId: Int?): List<TextSelect> =
        assetsDataSource.getUnableToScanReasons(subscriberId)
            .map(pairTextSelectItemMapper::mapReverse)

    override suspend fun getUnableToValidateReasons(): List<TextSelect> =
        assetsDataSource.getUnableToValidateReasons()
            .map(pairTextSelectItemMapper::mapReverse)

    /**
     * Fire-and-forget from the caller's view: returns Unit, so success is known only by the
     * absence of an exception.
     */
    override suspend fun updateAssetLocation(assetId: Int, locationId: Int) {
        assetsDataSource.updateAssetLocation(assetId, locationId)
    }

    /**
     * Requests statuses for all work order ids in one data source call and maps each entry,
     * keeping its order.
     */
    override suspend fun getValidationStatusesForMultipleWorkOrders(workOrderIds: List<Int>): List<WorkOrderAssetsValidationStatus> =
        assetsDataSource.getValidationStatusesForMultipleWorkOrders(workOrderIds)
            .map(workOrderAssetsValidationStatusMapper::map)

}
