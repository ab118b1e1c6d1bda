/*
 * Builds the AssetDataParams request object from domain AssetParams. The public map copies the
 * flat fields by name and hands the nested parts to private helpers: each custom attribute goes
 * through customAttributeMap, and the warranty goes through warrantyMap, which in turn calls
 * expirationMap and providerMap. Every nested step is guarded by a null-safe call, so any absent
 * part stays null in the output rather than failing. The class keeps no state, so one instance can
 * be reused for any number of calls.
 */
package com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.params

import com.dalnotec.scmcoredata.data.repositories.managedasset.model.params.AssetDataParams
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.params.AssetParams
import javax.inject.Inject

class AssetParamsMapper @Inject constructor() {

    /**
     * Named arguments keep each value tied to its field, so reordering the constructor's
     * parameters does not misassign anything. A null customAttributes list stays null, while an
     * empty list maps to an empty list, and the order of attributes is kept.
     */
    fun map(data: AssetParams) =
        AssetDataParams(
            active = data.active,
            applyCustom = data.applyCustom,
            area = data.area,
            assetTag = data.assetTag,
            assetTypeId = data.assetTypeId,
            assetUpdatesStatus = data.assetUpdatesStatus,
            brandId = data.brandId,
            capacity = data.capacity,
            clearAssetTag = data.clearAssetTag,
            condition = data.condition,
            customAttributes = data.customAttributes?.map(this::customAttributeMap),
            description = data.description,
            energyEfficiency = data.energyEfficiency,
            hasCircuits = data.hasCircuits,
            hasComponents = data.hasComponents,
            hasLeakDetector = data.hasLeakDetector,
            id = data.id,
            installDate = data.installDate,
            isCarbReporting = data.isCarbReporting,
            isInspection = data.isInspection,
            isLeased = data.isLeased,
            leaseDate = data.leaseDate,
            leasePeriod = data.leasePeriod,
            lifeExpectancy = data.lifeExpectancy,
            locationId = data.locationId,
            manufacturedDate = data.manufacturedDate,
            manufacturer = data.manufacturer,
            modelNo = data.modelNo,
            needUpdateParenId = data.needUpdateParenId,
            originalValue = data.originalValue,
            parentAssetTagId = data.parentAssetTagId,
            parentId = data.parentId,
            processDuplicatedAssetTag = data.processDuplicatedAssetTag,
            purchaseDate = data.purchaseDate,
            serialNo = data.serialNo,
            storeId = data.storeId,
            tag = data.tag,
            trade = data.trade,
            tradeId = data.tradeId,
            type = data.type,
            usesRefrigerant = data.usesRefrigerant,
            warranty = data.warranty?.let(this::warrantyMap),
            workOrderArea = data.workOrderArea
        )

    /**
     * Copies one custom attribute field for field; map calls it once per list element.
     */
    private fun customAttributeMap(data: AssetParams.CustomAttributeParams) =
        AssetDataParams.CustomAttributeParamsData(
            custom = data.custom,
            editable = data.editable,
            equipmentAttributeId = data.equipmentAttributeId,
            equipmentId = data.equipmentId,
            equipmentTypeAttributeId = data.equipmentTypeAttributeId,
            name = data.name,
            required = data.required,
            selectedOptionsText = data.selectedOptionsText,
            value = data.value,
            valueText = data.valueText,
            valueType = data.valueType,
            visible = data.visible
        )

    /**
     * A null expiration or provider stays null; for example, a warranty with only category and nte
     * set yields WarrantyParamsData with expiration and provider both null.
     */
    private fun warrantyMap(data: AssetParams.WarrantyParams) =
        AssetDataParams.WarrantyParamsData(
            category = data.category,
            expiration = data.expiration?.let(this::expirationMap),
            nte = data.nte,
            priority = data.priority,
            provider = data.provider?.let(this::providerMap)
        )

    /**
     * Copies period and type unchanged; reached only through warrantyMap when an expiration is
     * present.
     */
    private fun expirationMap(data: AssetParams.WarrantyParams.ExpirationParams) =
        AssetDataParams.WarrantyParamsData.ExpirationParamsData(
            period = data.period,
            type = data.type
        )

    private fun providerMap(data: AssetParams.WarrantyParams.ProviderParams) =
        AssetDataParams.WarrantyParamsData.ProviderParamsData(
            providerName = data.providerName,
            type = data.type,
            value = data.value
        )
}
