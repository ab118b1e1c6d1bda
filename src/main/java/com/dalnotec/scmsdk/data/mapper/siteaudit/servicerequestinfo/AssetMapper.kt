/*
 * Converts an AssetData record into the SDK's public Asset model. It copies every field across and
 * rebuilds the nested warranty, warranty provider and warranty expiration objects. The mapper
 * holds no state, so one instance can map any number of assets.
 */
package com.dalnotec.scmsdk.data.mapper.siteaudit.servicerequestinfo

import com.dalnotec.scmsdk.api.features.workorder.model.asset.Asset
import com.dalnotec.scmsdk.data.model.siteaudit.workorder.asset.AssetData

class AssetMapper {

    /**
     * Arguments are passed by position, so their order must match the Asset constructor. Swapping
     * two neighbours that share a type would still compile and silently mix up their values.
     */
    fun map(model: AssetData): Asset = Asset(
        model.id,
        model.tagId,
        model.assetTag,
        model.assetTypeId,
        model.brand,
        model.modelNumber,
        model.serialNumber,
        model.workOrderArea,
        model.brandId,
        model.storeId,
        model.storeCode,
        model.area,
        model.trade,
        model.tradeId,
        model.type,
        model.isActive,
        model.installDate,
        model.purchaseDate,
        model.warranty?.let {
            // A null warranty yields a null AssetWarranty. Inside it, a missing provider or
            // expiration becomes null by itself, and the rest of the warranty is still mapped.
            Asset.AssetWarranty(
                it.expirationDate,
                it.providerId,
                it.provider?.let { provider ->
                    Asset.AssetWarrantyProvider(
                        provider.type,
                        provider.value,
                        provider.name
                    )
                },
                it.nte,
                it.priority,
                it.category,
                it.expiration?.let { expiration ->
                    Asset.AssetWarrantyExpiration(
                        expiration.type,
                        expiration.period
                    )
                }
            )
        },
        model.usesRefrigerant,
        model.isLeased,
        model.lifeExpectancy,
        model.originalValue,
        model.leaseDate,
        model.leasePeriod,
        model.condition,
        model.energyEfficiency,
        model.capacity,
        model.hasTagged,
        model.clearTag,
        model.validationRequired,
        model.validated,
        model.tagValidationStatus,
        model.description,
        model.additionalTradesNames,
        model.assetTypeGroupId,
        model.spend
    )
}
