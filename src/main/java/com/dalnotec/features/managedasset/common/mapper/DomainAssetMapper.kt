/*
 * Converts the managed-asset domain Asset into the SDK Asset model. The public map copies most
 * fields one to one under new names and passes the warranty to a private overload, which builds
 * the SDK warranty or returns null when there is none.
 */
package com.dalnotec.features.managedasset.common.mapper

import com.dalnotec.scmcoredata.domain.logic.managedasset.model.Warranty
import com.dalnotec.scsdk.domain.models.asset.Asset
import com.dalnotec.scsdk.domain.models.asset.AssetWarranty
import com.dalnotec.scsdk.domain.models.asset.AssetWarrantyExpiration
import com.dalnotec.toolskit.extensions.equalsIgnoreCase
import javax.inject.Inject

class DomainAssetMapper @Inject constructor() {

    /**
     * workOrderArea becomes null when it is blank or is the text "null" in any case.
     * additionalTradesNames is split on commas without trimming, so "A, B" yields "A" and " B",
     * and an empty string yields a list holding one empty string.
     */
    fun map(asset: com.dalnotec.scmcoredata.domain.logic.managedasset.model.Asset): Asset = Asset(
        id = asset.id,
        tag = asset.tagId,
        assetTag = asset.assetTag,
        brandName = asset.brand,
        modelNo = asset.model,
        serialNo = asset.serial,
        brandId = asset.brandId,
        area = asset.area,
        assetTypeId = asset.assetTypeId,
        locationId = asset.locationId,
        storeId = asset.storeId,
        trade = asset.trade,
        tradeId = asset.tradeId,
        type = asset.type,
        isActive = asset.active,
        installDate = asset.installDate,
        purchaseDate = asset.purchaseDate,
        usesRefrigerant = asset.usesRefrigerant,
        isLeased = asset.isLeased,
        lifeExpectancy = asset.lifeExpectancy,
        originalValue = asset.originalValue,
        leaseDate = asset.leaseDate,
        leasePeriod = asset.leasePeriod,
        condition = asset.condition,
        energyEfficiency = asset.energyEfficiency,
        capacity = asset.capacity,
        hasTagged = asset.hasTagged,
        validationRequired = asset.validationRequired,
        validated = asset.assetValidated,
        workOrderArea = asset.workOrderArea
            .takeIf { it.isNotBlank() && it.equalsIgnoreCase("null").not() },
        warranty = map(asset.warranty),
        description = asset.description,
        additionalTradesNames = asset.additionalTradesNames.split(","),
        assetTypeGroupId = asset.assetTypeGroupId,
        spend = asset.spend
    )

    /**
     * A null warranty maps to null, and the expiration type is carried over as its toString text.
     */
    private fun map(warranty: Warranty?) = warranty?.let {
        AssetWarranty(
            expirationDate = warranty.expirationDate,
            providerId = warranty.providerId,
            providerName = warranty.provider,
            nte = warranty.nte,
            priority = warranty.priority,
            category = warranty.category,
            expiration = AssetWarrantyExpiration(warranty.expiration.type.toString(), warranty.expiration.period)
        )
    }
}
