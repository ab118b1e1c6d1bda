/*
 * Translates a data-layer AssetData into the domain Asset. Most fields are copied straight across
 * by name. Three nested parts go through injected helper mappers: the warranty through
 * WarrantyMapper, the refrigerant through RefrigerantMapper and each custom attribute through
 * CustomAttributeMapper. AssetsMapper and AssetLeakRecordMapper both delegate to this mapper. A
 * change here therefore reaches asset lists and leak-record results as well as single assets.
 */
package com.dalnotec.scmcoredata.data.repositories.managedasset.mapper

import com.dalnotec.scmcoredata.data.repositories.managedasset.model.AssetData
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.Asset

import javax.inject.Inject

/**
 * The class keeps no state beyond its three injected helpers, so one instance can map any number
 * of assets in any order.
 */
class AssetMapper @Inject constructor(
    private val warrantyMapper: WarrantyMapper,
    private val refrigerantMapper: RefrigerantMapper,
    private val customAttributeMapper: CustomAttributeMapper
) {
    /**
     * warranty and assetRefrigerant are nullable and are mapped only when present; otherwise they
     * stay null. customAttributes is mapped entry by entry in its original order, so an empty list
     * gives an empty list. No field is validated or defaulted here.
     */
    fun map(data: AssetData): Asset = Asset(
        id = data.id,
        tagId = data.tagId,
        assetTypeId = data.assetTypeId,
        assetType = data.assetType,
        assetTag = data.assetTag,
        brand = data.brand,
        model = data.model,
        serial = data.serial,
        parentId = data.parentId,
        subscriberId = data.subscriberId,
        brandId = data.brandId,
        locationId = data.locationId,
        storeId = data.storeId,
        condition = data.condition,
        energyEfficiency = data.energyEfficiency,
        capacity = data.capacity,
        area = data.area,
        assetRepairStatus = data.assetRepairStatus,
        workOrderArea = data.workOrderArea,
        trade = data.trade,
        tradeId = data.tradeId,
        type = data.type,
        active = data.active,
        installDate = data.installDate,
        purchaseDate = data.purchaseDate,
        manufacturerDate = data.manufacturerDate,
        leaseDate = data.leaseDate,
        leasePeriod = data.leasePeriod,
        lifeExpectancy = data.lifeExpectancy,
        warranty = data.warranty?.let(warrantyMapper::map),
        originalValue = data.originalValue,
        assetRefrigerant = data.assetRefrigerant?.let(refrigerantMapper::map),
        usesRefrigerant = data.usesRefrigerant,
        hasCircuits = data.hasCircuits,
        hasComponents = data.hasComponents,
        isCircuit = data.isCircuit,
        isLeased = data.isLeased,
        hasLeakDetector = data.hasLeakDetector,
        hasTagged = data.hasTagged,
        isCarbReporting = data.isCarbReporting,
        description = data.description,
        additionalTradesNames = data.additionalTradesNames,
        customAttributes = data.customAttributes.map(customAttributeMapper::map),
        validationStatus = data.validationStatus,
        assetValidated = data.assetValidated,
        validationRequired = data.validationRequired,
        assetTypeGroupId = data.assetTypeGroupId,
        spend = data.spend,
        unableToScanReason = data.unableToScanReason
    )
}
