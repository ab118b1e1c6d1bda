/*
 * Converts an asset response model into AssetData, replacing each null with a fixed default: 0,
 * 0f, false, or whatever orEmpty yields. Four target fields can be filled from either of two
 * source fields, and the first field is preferred. The warranty block and its nested expiration
 * and provider are never given defaults. Each one stays null when the response lacks it and is
 * built only when present. The id is passed through unchanged.
 */
package com.dalnotec.scmsdk.data.core.remote.mapper.siteaudit.servicerequestinfo

import com.dalnotec.scmsdk.data.core.remote.models.response.workorder.asset.AssetRemote
import com.dalnotec.scmsdk.data.model.siteaudit.workorder.asset.AssetData

class AssetDataMapper {

    fun map(model: AssetRemote): AssetData {
        return with(model) {
            // In the paired fields tag/tagId, manufacturer/brand, modelNo/modelNumber and
            // serialNo/serialNumber, the first field wins whenever it is non-null, even if it is
            // an empty string. For example, tag "" with tagId "B2" gives tagId "". The second
            // field is used only when the first is null. Because of the defaults, a stored 0 or
            // false cannot be told apart from a value the response left out.
            AssetData(
                id = id,
                tagId = tag ?: tagId.orEmpty(),
                assetTag = assetTag.orEmpty(),
                assetTypeId = assetTypeId ?: 0,
                brand = manufacturer ?: brand.orEmpty(),
                modelNumber = modelNo ?: modelNumber.orEmpty(),
                serialNumber = serialNo ?: serialNumber.orEmpty(),
                workOrderArea = workOrderArea.orEmpty(),
                brandId = brandId ?: 0,
                storeId = storeId ?: 0,
                storeCode = storeCode.orEmpty(),
                area = area.orEmpty(),
                trade = trade.orEmpty(),
                tradeId = tradeId ?: 0,
                type = type.orEmpty(),
                isActive = isActive ?: false,
                installDate = installDate.orEmpty(),
                purchaseDate = purchaseDate.orEmpty(),
                warranty = warranty?.let {
                    // The fields inside a present warranty get defaults, such as nte 0f and
                    // providerId 0. The nested expiration and provider stay null unless the
                    // response includes them.
                    AssetData.AssetWarranty(
                        expirationDate = it.expirationDate.orEmpty(),
                        providerId = it.providerId ?: 0,
                        nte = it.nte ?: 0f,
                        priority = it.priority.orEmpty(),
                        category = it.category.orEmpty(),
                        expiration = it.expiration?.let { exp ->
                            AssetData.AssetWarrantyExpiration(
                                type = exp.type.orEmpty(),
                                period = exp.period ?: 0
                            )
                        },
                        provider = it.provider?.let { prov ->
                            AssetData.AssetWarrantyProvider(
                                type = prov.type.orEmpty(),
                                value = prov.value ?: 0,
                                name = prov.name.orEmpty()
                            )
                        }
                    )
                },
                usesRefrigerant = usesRefrigerant ?: 0,
                isLeased = isLeased ?: false,
                lifeExpectancy = lifeExpectancy ?: 0,
                originalValue = originalValue ?: 0f,
                leaseDate = leaseDate.orEmpty(),
                leasePeriod = leasePeriod ?: 0,
                condition = condition ?: 0,
                energyEfficiency = energyEfficiency.orEmpty(),
                capacity = capacity.orEmpty(),
                hasTagged = hasTagged ?: false,
                clearTag = clearTag ?: false,
                validationRequired = validationRequired ?: false,
                validated = validated ?: false,
                tagValidationStatus = tagValidationStatus ?: 0,
                description = description.orEmpty(),
                additionalTradesNames = additionalTradesNames.orEmpty(),
                assetTypeGroupId = assetTypeGroupId ?: 0,
                spend = spend ?: 0f
            )
        }
    }
}
