/*
 * Gathers asset, refrigeration and work-order lookups, plus asset writes, behind the
 * AssetAttributesInteractor interface. Attribute loading, refrigerant fields, asset edits and
 * asset creation go through use cases, each invoked with the background dispatcher from
 * DispatcherProvider. Every other method calls one of three repositories directly and passes no
 * dispatcher. The class holds no mutable state, so its methods can be called in any order. A few
 * methods combine calls: they first load a work order to get its trade, subscriber or location,
 * and then use that for a second lookup.
 */
package com.dalnotec.scmcoredata.domain.logic.managedasset.interactor

import android.net.Uri

import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.scmcoredata.api.features.managedasset.interactor.AssetAttributesInteractor
import com.dalnotec.scmcoredata.api.features.managedasset.types.CreateAssetStates
import com.dalnotec.scmcoredata.api.features.managedasset.usecase.CreateAssetForLocationUseCase
import com.dalnotec.scmcoredata.api.features.managedasset.usecase.CreateAssetForWorkOrderUseCase
import com.dalnotec.scmcoredata.api.features.managedasset.usecase.GetCreationAssetAttributeUseCase
import com.dalnotec.scmcoredata.api.features.managedasset.usecase.GetEditAssetAttributeUseCase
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
import com.dalnotec.scmcoredata.domain.logic.managedasset.usecase.EditAssetUseCase
import com.dalnotec.scmcoredata.domain.logic.managedasset.usecase.GetRefrigerantFieldsUseCase
import com.dalnotec.scmcoredata.domain.logic.select.model.TextSelect
import com.dalnotec.scmcoredata.domain.repositories.asset.AssetsRepository
import com.dalnotec.scmcoredata.domain.repositories.managedasset.ManagedAssetsRepository
import com.dalnotec.scmcoredata.domain.repositories.managedasset.RefrigerationRepository
import com.dalnotec.scmsdk.api.features.workorder.model.SdkWorkOrder
import com.dalnotec.scsdk.domain.models.assetattachements.AssetAttachments
import com.dalnotec.toolskit.extensions.equalsIgnoreCase

import javax.inject.Inject

/**
 * All collaborators are injected and read-only, and no method stores results between calls.
 */
class AssetAttributesInteractorImpl @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val assetsRepository: AssetsRepository,
    private val managedAssetsRepository: ManagedAssetsRepository,
    private val refrigerationRepository: RefrigerationRepository,
    private val getRefrigerantFieldsUseCase: GetRefrigerantFieldsUseCase,
    private val createAssetForWorkOrderUseCase: CreateAssetForWorkOrderUseCase,
    private val createAssetForLocationUseCase: CreateAssetForLocationUseCase,
    private val getCreationAssetAttributeUseCase: GetCreationAssetAttributeUseCase,
    private val getEditAssetAttributeUseCase: GetEditAssetAttributeUseCase,
    private val editAssetUseCase: EditAssetUseCase
) : AssetAttributesInteractor {
    
    /**
     * The background dispatcher goes in as the use case's first argument, so the choice of thread
     * is left to the use case rather than wrapping this call in a context switch.
     */
    override suspend fun getAssetTypeAttributes(
        assetTypeId: Int
    ): AssetTypeAttributes = getCreationAssetAttributeUseCase.invoke(
        dispatcherProvider.background(),
        GetCreationAssetAttributeUseCase.Params(assetTypeId)
    )
    
    /**
     * Same pattern as the creation attributes, but through the edit use case, and it returns a
     * plain list rather than an AssetTypeAttributes wrapper.
     */
    override suspend fun getAssetAttributesForEditing(
        assetTypeId: Int
    ): List<AssetTypeAttribute> = getEditAssetAttributeUseCase.invoke(
        dispatcherProvider.background(),
        GetEditAssetAttributeUseCase.Params(assetTypeId)
    )
    
    /**
     * The usage type title is passed as a bare string, not wrapped in a Params object like the
     * other use-case calls.
     */
    override suspend fun getRefrigerantFieldsByUsageType(
        usageTypeTitle: String
    ): AssetTypeRefrigerantAttributes = getRefrigerantFieldsUseCase.invoke(
        dispatcherProvider.background(),
        usageTypeTitle
    )
    
    /**
     * Finds the trade on a work order's trade list whose name matches, via equalsIgnoreCase, the
     * trade recorded on the work order itself. If nothing matches, including when the list is
     * empty, it throws IllegalArgumentException rather than returning null.
     */
    override suspend fun getTradeByWoTrade(workOrderId: Int): Trade {
        // The two repository calls run one after the other, because the work order's own trade is
        // needed as the match key.
        val workOrder = managedAssetsRepository.getWorkOrder(workOrderId)
        val trades = managedAssetsRepository.getWorkOrderTrades(workOrderId)
        // firstOrNull returns the first match in list order, so if two trades differ only in
        // letter case, the earlier one wins.
        return trades.firstOrNull { it.name.equalsIgnoreCase(workOrder.trade.trade) }
            ?: throw IllegalArgumentException("Trade not found for the Work Order")
    }
    
    override suspend fun getWorkOrder(workOrderId: Int): SdkWorkOrder =
        managedAssetsRepository.getWorkOrder(workOrderId)
    
    /**
     * Drops brands with an empty name and sorts the rest by name using String's natural,
     * case-sensitive order. For example, ["Zeta", "", "acme", "Acme"] becomes ["Acme", "Zeta",
     * "acme"]. Names made only of spaces are kept, because isNotEmpty only rejects length zero.
     */
    override suspend fun getBrands(): List<TextSelect> = managedAssetsRepository
        .getBrands()
        .filter { it.name.isNotEmpty() }
        .sortedBy { it.name }
    
    /**
     * Applies the same empty-name filter and case-sensitive sort as getBrands, but only to the
     * brands returned for one asset type.
     */
    override suspend fun getBrandsByAssetType(assetTypeId: Int): List<TextSelect> =
        managedAssetsRepository
            .getBrandsByAssetType(assetTypeId)
            .filter { it.name.isNotEmpty() }
            .sortedBy { it.name }
    
    override suspend fun getManufacturer(manufacturerId: Int): String =
        managedAssetsRepository.getManufacturer(manufacturerId)
    
    override suspend fun getRefrigerationRackTypes(): List<TextSelect> =
        refrigerationRepository.getRefrigerationRackTypes()
    
    override suspend fun getWorkOrderAreas(workOrderId: Int): List<TextSelect> =
        managedAssetsRepository.getWorkOrderAreas(workOrderId)
    
    override suspend fun getWorkOrderAreasForSubcriber(subscriberId: Int): List<TextSelect> =
        managedAssetsRepository.getWorkOrderAreasForSubscriber(subscriberId)
    
    override suspend fun getRefrigerantUseTypes(assetTypeId: Int): List<TextSelect> =
        refrigerationRepository.getRefrigerantUseTypes(assetTypeId)
    
    /**
     * Turns a work order id into its subscriber id, then makes the same repository call as
     * getRefrigerantTypesForSubscriber.
     */
    override suspend fun getRefrigerantTypes(workOrderId: Int): List<TextSelect> {
        // The subscriber id is converted with toInt() because the refrigeration repository takes
        // an Int.
        val subscriberId = managedAssetsRepository.getSubscriberId(workOrderId).toInt()
        return refrigerationRepository.getRefrigerantTypes(subscriberId)
    }
    
    override suspend fun getRefrigerantTypesForSubscriber(subscriberId: Int): List<TextSelect> =
        refrigerationRepository.getRefrigerantTypes(subscriberId)
    
    override suspend fun getChargeDescriptions(): List<TextSelect> =
        refrigerationRepository.getChargeDescriptions()
    
    override suspend fun getOperationalStatuses(): List<TextSelect> =
        refrigerationRepository.getOperationalStatuses()
    
    override suspend fun getSystemLocations(): List<TextSelect> =
        refrigerationRepository.getSystemLocations()
    
    /**
     * Returns nothing; any failure from the use case reaches the caller as an exception.
     */
    override suspend fun editAsset(params: AssetParams) {
        editAssetUseCase.invoke(dispatcherProvider.background(), params)
    }
    
    /**
     * All five arguments are packed unchanged into the use case's Params in the same order. The
     * Int result is whatever the use case returns.
     */
    override suspend fun createAssetForWorkOrder(
        workOrderId: Int,
        assetId: Int,
        assetParams: AssetParams,
        refrigerantDetailsParams: RefrigerantDetailsParams,
        createAssetStates: CreateAssetStates
    ): Int = createAssetForWorkOrderUseCase.invoke(
        dispatcherProvider.background(),
        CreateAssetForWorkOrderUseCase.Params(
            workOrderId,
            assetId,
            assetParams,
            refrigerantDetailsParams,
            createAssetStates
        )
    )
    
    /**
     * The location variant takes no work order or asset id and no CreateAssetStates, only the
     * store and the two parameter objects.
     */
    override suspend fun createAssetForLocation(
        storeId: Int,
        assetParams: AssetParams,
        refrigerantDetailsParams: RefrigerantDetailsParams
    ): Int = createAssetForLocationUseCase.invoke(
        dispatcherProvider.background(),
        CreateAssetForLocationUseCase.Params(
            storeId,
            assetParams,
            refrigerantDetailsParams
        )
    )
    
    /**
     * Resolves rack connections from a work order by reading the subscriber id and location id of
     * its location. The location id fills the store-id argument used by the other overload.
     */
    override suspend fun getAllRackConnections(workOrderId: Int): List<TextSelect> {
        val workOrder = managedAssetsRepository.getWorkOrder(workOrderId)
        // requireNotNull throws IllegalArgumentException when the work order has no location, so
        // no repository lookup is made in that case.
        val location = requireNotNull(workOrder.location)
        return refrigerationRepository.getAllRackConnections(
            location.subscriberId,
            location.id
        )
    }
    
    /**
     * This overload skips the work-order lookup, for callers that already know the subscriber and
     * store.
     */
    override suspend fun getAllRackConnections(
        subscriberId: Int,
        storeId: Int
    ): List<TextSelect> {
        return refrigerationRepository.getAllRackConnections(
            subscriberId,
            storeId
        )
    }
    
    override suspend fun getAssetHistory(assetId: Int): List<AssetHistory> =
        assetsRepository.getAssetHistory(assetId)
    
    /**
     * lastMeterReadingValuesOnly is forwarded unchanged; what it narrows is decided by the
     * repository.
     */
    override suspend fun getAssetMeterReadings(
        assetId: Int,
        lastMeterReadingValuesOnly: Boolean
    ): List<AssetMeterReadings> =
        assetsRepository.getAssetMeterReadings(
            assetId, lastMeterReadingValuesOnly
        )
    
    override suspend fun getAssetTypeMeters(assetTypeId: Int): List<AssetTypeMeter> =
        assetsRepository.getAssetTypeMeters(assetTypeId)
    
    override suspend fun getAssetTypeMeter(assetTypeMeterId: Int): AssetTypeMeter =
        assetsRepository.getAssetTypeMeter(assetTypeMeterId)
    
    override suspend fun createAssetMeterReadings(
        params: CreateAssetMeterReadingParams
    ): AssetMeterReadings =
        assetsRepository.createAssetMeterReadings(params)
    
    /**
     * The whole list goes to the repository in one call. An empty list is forwarded as-is and is
     * not filtered here.
     */
    override suspend fun updateAssetMeterReadings(
        params: List<UpdateAssetMeterReadingParams>
    ) {
        assetsRepository.updateAssetMeterReadings(params)
    }
    
    /**
     * providerId may be null and is passed through without a default.
     */
    override suspend fun getAssetAttachments(
        assetId: Int,
        providerId: Int?
    ): List<AssetAttachments> = assetsRepository.getAssetAttachments(assetId, providerId)
    
    /**
     * Forwards the resize and default flags unchanged, and returns the attachment list that the
     * repository hands back after posting.
     */
    override suspend fun postAssetAttachment(
        assetId: Int,
        uri: Uri,
        shouldResizeImage: Boolean,
        isDefault: Boolean
    ): List<AssetAttachments> = assetsRepository.postAssetAttachment(assetId, uri, shouldResizeImage, isDefault)
}
