/*
 * Converts the repository's asset parameter model into the remote SDK parameter object by copying
 * each field by name, and descends into nested custom attributes and warranty data. map is the
 * only public entry point. It hands each list element to customAttributeMap and the warranty to
 * warrantyMap, which uses expirationMap and providerMap for its own nested parts. The class holds
 * no state, so one instance can serve any number of calls.
 */
package com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.params

import com.dalnotec.scmcoredata.data.repositories.managedasset.model.params.AssetDataParams
import com.dalnotec.scsdk.data.dto.managedasset.params.AssetRemoteParams
import javax.inject.Inject

/**
 * The empty injected constructor lets the javax.inject container build this class without any
 * dependencies.
 */
class AssetParamsDataMapper @Inject constructor() {

    /**
     * A null custom attribute list or a null warranty stays null rather than becoming empty. A
     * list of three attributes yields three remote attributes in the same order.
     */
    fun map(dataParams: AssetDataParams): AssetRemoteParams = with(dataParams) {
        AssetRemoteParams(
            active = active,
            applyCustom = applyCustom,
            area = area,
            assetTag = assetTag,
            assetTypeId = assetTypeId,
            assetUpdatesStatus = assetUpdatesStatus,
            brandId = brandId,
            capacity = capacity,
            clearAssetTag = clearAssetTag,
            condition = condition,
            customAttributes = customAttributes?.map { customAttributeMap(it) },
            description = description,
            energyEfficiency = energyEfficiency,
            hasCircuits = hasCircuits,
            hasComponents = hasComponents,
            hasLeakDetector = hasLeakDetector,
            id = id,
            installDate = installDate,
            isCarbReporting = isCarbReporting,
            isInspection = isInspection,
            isLeased = isLeased,
            leaseDate = leaseDate,
            leasePeriod = leasePeriod,
            lifeExpectancy = lifeExpectancy,
            locationId = locationId,
            manufacturedDate = manufacturedDate,
            manufacturer = manufacturer,
            modelNo = modelNo,
            needUpdateParenId = needUpdateParenId,
            originalValue = originalValue,
            parentAssetTagId = parentAssetTagId,
            parentId = parentId,
            processDuplicatedAssetTag = processDuplicatedAssetTag,
            purchaseDate = purchaseDate,
            serialNo = serialNo,
            storeId = storeId,
            tag = tag,
            trade = trade,
            tradeId = tradeId,
            type = type,
            usesRefrigerant = usesRefrigerant,
            warranty = warranty?.let { it -> warrantyMap(it) },
            workOrderArea = workOrderArea
        )
    }

    /**
     * Copies one attribute field for field. Named arguments mean that reordering the remote
     * constructor's parameters cannot swap values.
     */
    private fun customAttributeMap(data: AssetDataParams.CustomAttributeParamsData) = with(data) {
        AssetRemoteParams.CustomAttributeParamsRemote(
            custom = custom,
            editable = editable,
            equipmentAttributeId = equipmentAttributeId,
            equipmentId = equipmentId,
            equipmentTypeAttributeId = equipmentTypeAttributeId,
            name = name,
            required = required,
            selectedOptionsText = selectedOptionsText,
            value = value,
            valueText = valueText,
            valueType = valueType,
            visible = visible
        )
    }

    /**
     * Expiration and provider are mapped only when present, so a warranty with a null provider
     * produces a remote warranty with a null provider.
     */
    private fun warrantyMap(data: AssetDataParams.WarrantyParamsData) = with(data) {
        AssetRemoteParams.WarrantyParamsRemote(
            category = category,
            expiration = expiration?.let { it -> expirationMap(it) },
            nte = nte,
            priority = priority,
            provider = provider?.let { it -> providerMap(it) }
        )
    }

    /**
     * The arguments are positional, so the remote constructor must keep its parameter order as
     * period, then type.
     */
    private fun expirationMap(data: AssetDataParams.WarrantyParamsData.ExpirationParamsData) =
        with(data) {
            AssetRemoteParams.WarrantyParamsRemote.ExpirationParamsRemote(period, type)
        }

    /**
     * The arguments are positional, so the remote constructor's order must stay providerName,
     * type, value.
     */
    private fun providerMap(data: AssetDataParams.WarrantyParamsData.ProviderParamsData) =
        with(data) {
            AssetRemoteParams.WarrantyParamsRemote.ProviderParamsRemote(providerName, type, value)
        }

}
