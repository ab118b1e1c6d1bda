/*
 * Converts assets between the DTO shape and the domain Asset in both directions, and wraps a list
 * of asset DTOs together with an entry requirement. Going in, missing DTO values get fixed
 * defaults (0, "", false, or true for isActive). The reverse map turns those defaults back into
 * null. The nested warranty, its expiration and its provider are built only when the source has a
 * warranty.
 */
package com.dalnotec.scsdk.data.mappers.asset

import com.dalnotec.scsdk.data.dto.asset.AssetDTO
import com.dalnotec.scsdk.data.dto.asset.AssetsInfoDTO
import com.dalnotec.scsdk.data.dto.asset.warranty.AssetWarrantyDTO
import com.dalnotec.scsdk.data.dto.asset.warrantyexpiration.AssetWarrantyExpirationDTO
import com.dalnotec.scsdk.data.dto.asset.warrantyprovider.AssetWarrantyProviderDTO
import com.dalnotec.scsdk.data.dto.assettagvalidationstatus.AssetTagValidationStatusDto
import com.dalnotec.scsdk.data.mappers.IMap
import com.dalnotec.scsdk.domain.models.asset.Asset
import com.dalnotec.scsdk.domain.models.asset.AssetTagValidationStatus
import com.dalnotec.scsdk.domain.models.asset.AssetWarranty
import com.dalnotec.scsdk.domain.models.asset.AssetWarrantyExpiration
import com.dalnotec.scsdk.domain.models.asset.AssetsInfo
import com.dalnotec.toolskit.extensions.equalsIgnoreCase
import com.dalnotec.toolskit.extensions.orZero
import javax.inject.Inject

// Warranty NTE value meaning "no not-to-exceed amount"
private const val NO_NTE = -1F

class AssetMapper @Inject constructor() : IMap<AssetDTO, Asset> {

    override fun map(what: AssetDTO): Asset {
        // workOrderArea becomes null when it is blank or matches "null" under equalsIgnoreCase.
        // additionalTradesNames is split on commas without trimming, so "HVAC, Plumbing" gives
        // "HVAC" and " Plumbing", and an empty string gives a list with one empty element.
        return Asset(
            what.id ?: 0,
            what.tag ?: "",
            what.assetTag ?: "",
            what.manufacturer ?: "",
            what.modelNo ?: "",
            what.serialNo ?: "",
            what.brandId ?: 0,
            what.area ?: "",
            what.storeId ?: 0,
            what.storeCode ?: "",
            trade = what.trade ?: "",
            tradeId = what.tradeId ?: 0,
            type = what.type ?: "",
            assetTypeId = what.assetTypeId,
            isActive = what.isActive ?: true,
            installDate = what.installDate,
            purchaseDate = what.purchaseDate,
            warranty = what.warranty?.let {
                // An nte of exactly NO_NTE becomes null: -1F maps to null, while 250F stays 250F.
                // providerName comes from the nested provider object, but providerId is read
                // straight off the warranty.
                AssetWarranty(
                    expirationDate = it.expirationDate,
                    providerId = it.providerId.orZero(),
                    providerName = it.provider?.name ?: "",
                    nte = it.nte?.takeIf { num -> num != NO_NTE },
                    priority = it.priority ?: "",
                    category = it.category ?: "",
                    expiration = it.expiration?.let { expiration ->
                        AssetWarrantyExpiration(
                            type = expiration.type ?: "",
                            period = expiration.period.orZero()
                        )
                    }
                )
            },
            usesRefrigerant = what.usesRefrigerant ?: 0,
            isLeased = what.isLeased ?: false,
            lifeExpectancy = what.lifeExpectancy ?: 0,
            originalValue = what.originalValue ?: 0F,
            leaseDate = what.leaseDate,
            leasePeriod = what.leasePeriod ?: 0,
            condition = what.condition ?: 0,
            energyEfficiency = what.energyEfficiency ?: "",
            capacity = what.capacity ?: "",
            hasTagged = what.hasTagged ?: false,
            validationRequired = what.validationRequired,
            validated = what.validated,
            validationStatus = what.tagValidationStatus?.let { AssetTagValidationStatus.valueOf(it.name) },
            workOrderArea = what.workOrderArea?.takeIf { !it.isBlank() && !it.equalsIgnoreCase("null")},
            description = what.description,
            additionalTradesNames = what.additionalTradesNames?.split(",") ?: emptyList(),
            assetTypeGroupId = what.assetTypeGroupId,
            spend = what.spend
        )
    }

    /**
     * Each entry goes through the single-asset overload, so its defaults apply; a missing list
     * yields an empty mutable list rather than null.
     */
    fun map(what: AssetsInfoDTO): AssetsInfo {
        val assetsInfo = AssetsInfo()
        assetsInfo.assetList = what.assetList?.map {
            map(it)
        }?.toMutableList() ?: mutableListOf()
        // Branches are tested in order. "required" in any letter case gives REQUIRED, null or ""
        // gives NON, and any other text, such as "optional" or a lone space, gives OPTIONAL.
        assetsInfo.assetRequired = when {
            what.assetEntry?.uppercase() == "REQUIRED" -> AssetsInfo.EAssetRequired.REQUIRED
            what.assetEntry.isNullOrEmpty() -> AssetsInfo.EAssetRequired.NON
            else -> AssetsInfo.EAssetRequired.OPTIONAL
        }
        return assetsInfo
    }

    /**
     * Each placeholder (0, 0F, "", or -1 for usesRefrigerant) becomes null. For example, an Asset
     * with id 0 and tag "A1" yields a DTO with id null and tag "A1". Booleans, dates and nullable
     * fields pass through unchanged.
     */
    fun map(what: Asset): AssetDTO {

        return AssetDTO().apply {
            id = if (what.id == 0) null else what.id
            tag = if (what.tag == "") null else what.tag
            assetTag = if (what.assetTag == "") null else what.assetTag
            manufacturer = if (what.manufacturer == "") null else what.manufacturer
            modelNo = if (what.modelNo == "") null else what.modelNo
            serialNo = if (what.serialNo == "") null else what.serialNo
            brandId = if (what.brandId == 0) null else what.brandId
            area = if (what.area == "") null else what.area
            // The domain locationId feeds the DTO storeId, and the domain storeId feeds storeCode.
            storeId = if (what.locationId == 0) null else what.locationId
            storeCode = if (what.storeId == "") null else what.storeId
            trade = if (what.trade == "") null else what.trade
            type = if (what.type == "") null else what.type
            isActive = what.isActive
            assetTypeId = what.assetTypeId
            installDate = what.installDate
            purchaseDate = what.purchaseDate
            usesRefrigerant = if (what.usesRefrigerant == -1) null else what.usesRefrigerant
            isLeased = what.isLeased
            lifeExpectancy = if (what.lifeExpectancy == 0) null else what.lifeExpectancy
            originalValue = if (what.originalValue == 0F) null else what.originalValue
            leaseDate = what.leaseDate
            leasePeriod = if (what.leasePeriod == 0) null else what.leasePeriod
            condition = if (what.condition == 0) null else what.condition
            energyEfficiency = if (what.energyEfficiency == "") null else what.energyEfficiency
            capacity = if (what.capacity == "") null else what.capacity
            hasTagged = what.hasTagged
            // Both enums must share constant names, since valueOf throws IllegalArgumentException
            // for a name it lacks.
            tagValidationStatus = what.validationStatus?.let { AssetTagValidationStatusDto.valueOf(it.name) }
            validationRequired = what.validationRequired
            validated = what.validated
            workOrderArea = what.workOrderArea
            spend = what.spend
            // Here only 0F turns nte into null, unlike the forward map, which checks for NO_NTE;
            // providerName travels only inside the provider object.
            warranty = what.warranty?.let {
                AssetWarrantyDTO().apply {
                    expirationDate = it.expirationDate
                    providerId = if (it.providerId == 0) null else it.providerId
                    nte = if (it.nte == 0F) null else it.nte
                    // with(...) exposes the string as this for the emptiness test, so an empty
                    // priority, category or expiration type becomes null.
                    priority = with(it.priority) {
                        if (this.isEmpty()) null else it.priority
                    }
                    category = with(it.category) {
                        if (this.isEmpty()) null else it.category
                    }

                    // The explicit this is needed because the lambda parameter is also named
                    // expiration; without a domain expiration, the DTO keeps its own default.
                    it.expiration?.let { expiration ->
                        this.expiration = AssetWarrantyExpirationDTO().apply {
                            type = with(expiration.type) {
                                if (this.isEmpty()) null else expiration.type
                            }
                            period = if (expiration.period == 0) null else expiration.period
                        }
                    }

                    // A provider object is attached only for a nonzero providerId, pairing that id
                    // as value with the domain providerName.
                    if (it.providerId != 0) {
                        provider = AssetWarrantyProviderDTO().apply {
                            value = it.providerId
                            name = it.providerName
                        }
                    }
                }
            }
        }
    }
}
