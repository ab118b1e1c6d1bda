/*
 * Declares the suspending operations behind creating, editing and recording managed assets. These
 * include lookups that fill selection lists, permission checks, work order and trade data,
 * validation rules and adding or removing assets on a work order. Managed asset permissions are
 * the only value exposed as a Flow to observe, paired with a suspending update that accepts null.
 * Every other member is a one-shot suspend call returning its result directly.
 */
package com.dalnotec.scmcoredata.domain.repositories.managedasset

import com.dalnotec.scmcoredata.domain.logic.managedasset.model.AssetTypeAttribute
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.Assets
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.ManagedAssetPermissions
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.Trade
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.params.AssetParams
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.params.AssetRecordParams
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.validation.ValidationRules
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.validation.ValidationStatus
import com.dalnotec.scmcoredata.domain.logic.select.model.TextSelect
import com.dalnotec.scmsdk.api.features.workorder.model.SdkWorkOrder
import com.dalnotec.scsdk.domain.models.WorkOrder
import kotlinx.coroutines.flow.Flow

interface ManagedAssetsRepository {

    suspend fun getManufacturer(manufacturerId: Int): String

    /**
     * Both recordScannedAsset and associateAssetToCode report their outcome as a Boolean rather
     * than returning a model.
     */
    suspend fun recordScannedAsset(params: AssetRecordParams): Boolean

    suspend fun associateAssetToCode(assetId: Int, code: String): Boolean

    /**
     * Returns the WorkOrder type from the scsdk models package, whereas getWorkOrder and
     * updateCachedWorkOrder return SdkWorkOrder.
     */
    suspend fun getLegacyWorkOrder(woId: Int): WorkOrder

    suspend fun getWorkOrderAreasForSubscriber(subscriberId: Int): List<TextSelect>

    /**
     * This overload is scoped to a work order and trade. The no-argument getAvailableAssetTypes
     * below has the same name and return type.
     */
    suspend fun getAvailableAssetTypes(
        woId: Int,
        tradeId: Int
    ): List<TextSelect>

    suspend fun canCreateAsset(tradeId: Int): Boolean

    suspend fun getAssetTypeAttributes(assetTypeId: Int): List<AssetTypeAttribute>

    suspend fun getAvailableAssetTypes(): List<TextSelect>

    suspend fun getProviders(trade: String): List<TextSelect>

    suspend fun canEditAsset(): Boolean

    suspend fun editAsset(params: AssetParams)

    suspend fun getWorkOrderAreas(woId: Int): List<TextSelect>

    suspend fun getBrandsByAssetType(assetTypeId: Int): List<TextSelect>

    suspend fun getBrands(): List<TextSelect>

    suspend fun getCategories(): List<TextSelect>

    suspend fun getPriorities(): List<TextSelect>

    suspend fun getVendors(locationId: Int, trade: String): List<TextSelect>

    /**
     * Takes the same AssetParams as editAsset but returns an Int, while editAsset returns Unit.
     */
    suspend fun createAsset(params: AssetParams): Int

    /**
     * Not a suspend function: it returns a Flow that the caller collects, and null is a possible
     * emitted value.
     */
    fun subscribeManagedAssetPermission(): Flow<ManagedAssetPermissions?>

    suspend fun updateManagedAssetPermission(managedAssetPermissions: ManagedAssetPermissions?)

    suspend fun getWorkOrderTrades(woId: Int): List<Trade>

    suspend fun getSubscriberTrades(storeId: Int, subscriberId: Int): List<Trade>

    suspend fun getSubscriberId(woId: Int): Int

    suspend fun getTradeId(woId: Int): Int

    /**
     * Filters the assets of one work order by query text and the given validation statuses, with
     * paging.
     */
    suspend fun getAssetsByStatuses(
        query: String,
        woId: Int,
        pageSize: Int,
        pageNumber: Int,
        validationStatuses: List<ValidationStatus>
    ): Assets

    suspend fun getWorkOrder(woId: Int): SdkWorkOrder

    /**
     * Shares getWorkOrder's signature and return type; the two differ only by name here.
     */
    suspend fun updateCachedWorkOrder(woId: Int): SdkWorkOrder

    suspend fun getValidationRulesByWorkOrderId(woId: Int): ValidationRules

    suspend fun getValidationRulesBySubscriberId(subscriberId: Int): ValidationRules

    /**
     * Adding takes a list of asset ids, but removing takes one asset id per call.
     */
    suspend fun addAsset(woId: Int, assetsIds: List<Int>)

    suspend fun removeAsset(woId: Int, assetId: Int)
}
