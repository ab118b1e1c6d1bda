/*
 * Declares the suspend operations for reading and changing managed-asset data: meter readings,
 * type attributes and meters, attachments, history, option lists for refrigerant, brand, area and
 * location fields, and asset creation and editing. Each method is a suspend function, so callers
 * must invoke it from a coroutine or another suspend function. Most lookups return
 * List<TextSelect>, a shared shape for option lists. The two create methods return an Int, while
 * editAsset and updateAssetMeterReadings return nothing.
 */
package com.dalnotec.scmcoredata.api.features.managedasset.interactor

import android.net.Uri
import com.dalnotec.scmcoredata.api.features.managedasset.types.CreateAssetStates
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.AssetHistory
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.AssetMeterReadings
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.AssetTypeAttribute
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.AssetTypeAttributes
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.AssetTypeMeter
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.AssetTypeRefrigerantAttributes
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.Trade
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.createasset.params.RefrigerantDetailsParams
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.params.AssetParams
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.params.CreateAssetMeterReadingParams
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.params.UpdateAssetMeterReadingParams
import com.dalnotec.scmcoredata.domain.logic.select.model.TextSelect
import com.dalnotec.scmsdk.api.features.workorder.model.SdkWorkOrder
import com.dalnotec.scsdk.domain.models.assetattachements.AssetAttachments

interface AssetAttributesInteractor {
	/**
	 * lastMeterReadingValuesOnly defaults to false, so a call with only assetId passes false.
	 */
	suspend fun getAssetMeterReadings(assetId: Int, lastMeterReadingValuesOnly: Boolean = false): List<AssetMeterReadings>

	suspend fun getAssetTypeMeters(assetTypeId: Int): List<AssetTypeMeter>

	suspend fun getAssetTypeAttributes(assetTypeId: Int): AssetTypeAttributes

	/**
	 * providerId is nullable and defaults to null, so callers may pass only the asset id.
	 */
	suspend fun getAssetAttachments(assetId: Int, providerId: Int? = null): List<AssetAttachments>

	suspend fun getAssetHistory(assetId: Int): List<AssetHistory>

	suspend fun updateAssetMeterReadings(params: List<UpdateAssetMeterReadingParams>)

	/**
	 * Takes a work order id; getRefrigerantTypesForSubscriber is the variant that takes a
	 * subscriber id.
	 */
	suspend fun getRefrigerantTypes(workOrderId: Int): List<TextSelect>

	suspend fun getRefrigerantTypesForSubscriber(subscriberId: Int): List<TextSelect>

	suspend fun getRefrigerantUseTypes(assetTypeId: Int): List<TextSelect>

	suspend fun getOperationalStatuses(): List<TextSelect>

	/**
	 * Overloaded by parameter list: this form takes one work order id, and the next takes a
	 * subscriber id and a store id, with the call resolved by argument count.
	 */
	suspend fun getAllRackConnections(workOrderId: Int): List<TextSelect>

    suspend fun getAllRackConnections(subscriberId: Int, storeId: Int): List<TextSelect>

	suspend fun getRefrigerantFieldsByUsageType(usageTypeTitle: String): AssetTypeRefrigerantAttributes

	suspend fun getChargeDescriptions(): List<TextSelect>

	suspend fun getBrands(): List<TextSelect>

	suspend fun getBrandsByAssetType(assetTypeId: Int): List<TextSelect>

	suspend fun getSystemLocations(): List<TextSelect>

	suspend fun getRefrigerationRackTypes(): List<TextSelect>

	/**
	 * shouldResizeImage has no default, so every caller must choose it, while isDefault is true
	 * unless passed; the result is a list of AssetAttachments, not a single item.
	 */
	suspend fun postAssetAttachment(assetId: Int, uri: Uri,
									shouldResizeImage: Boolean, isDefault: Boolean = true): List<AssetAttachments>

	suspend fun getManufacturer(manufacturerId: Int): String

	suspend fun getWorkOrderAreas(workOrderId: Int): List<TextSelect>

    /**
     * Subscriber-keyed counterpart of getWorkOrderAreas, with the same List<TextSelect> result.
     */
    suspend fun getWorkOrderAreasForSubcriber(subscriberId: Int): List<TextSelect>

	suspend fun getTradeByWoTrade(workOrderId: Int): Trade

	/**
	 * The return type is nullable, so callers must handle a null meter.
	 */
	suspend fun getAssetTypeMeter(assetTypeMeterId: Int): AssetTypeMeter?

	suspend fun getAssetAttributesForEditing(assetTypeId: Int): List<AssetTypeAttribute>

    suspend fun createAssetMeterReadings(params: CreateAssetMeterReadingParams): AssetMeterReadings

    suspend fun getWorkOrder(workOrderId: Int): SdkWorkOrder

	/**
	 * Needs an existing assetId and a CreateAssetStates value along with both parameter objects,
	 * and returns an Int.
	 */
	suspend fun createAssetForWorkOrder(workOrderId: Int, assetId: Int,
								assetParams: AssetParams,
								refrigerantDetailsParams: RefrigerantDetailsParams, createAssetStates: CreateAssetStates): Int

    suspend fun editAsset(params: AssetParams)

	/**
	 * Keyed by store id instead of work order, with no asset id or CreateAssetStates parameter,
	 * and it also returns an Int.
	 */
	suspend fun createAssetForLocation(storeId: Int, assetParams: AssetParams,
										refrigerantDetailsParams: RefrigerantDetailsParams): Int

}
