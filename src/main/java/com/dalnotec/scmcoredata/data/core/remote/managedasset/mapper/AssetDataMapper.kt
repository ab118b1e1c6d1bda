/*
 * Converts an asset response object into the repository's asset model, replacing missing values
 * with defaults and delegating nested warranty, refrigerant and custom-attribute objects to their
 * own injected mappers. The remote validation status is first reduced to the domain enum by a
 * private helper, then passed into the single constructor call along with the other fields.
 */
package com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper

import com.dalnotec.scmcoredata.data.repositories.managedasset.model.AssetData
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.validation.ValidationStatus
import com.dalnotec.scsdk.data.dto.managedasset.asset.AssetRemote
import com.dalnotec.scsdk.data.dto.managedasset.validation.ValidationStatusRemote
import com.dalnotec.toolskit.extensions.orFalse

import java.util.Date

import javax.inject.Inject

internal class AssetDataMapper @Inject constructor(
    private val warrantyDataMapper: WarrantyDataMapper,
    private val refrigerantDataMapper: RefrigerantDataMapper,
    private val customAttributeDataMapper: CustomAttributeDataMapper
) {

    /**
     * Nullable nested objects such as warranty and refrigerant stay null when absent rather than
     * being defaulted, while a missing custom-attribute list becomes an empty list and each
     * present element is mapped individually.
     */
    fun map(remote: AssetRemote): AssetData {
        // Captured once so that missing install, purchase and manufacturer dates share one
        // timestamp.
        val now = Date()
        val validationStatus = mapValidationStatus(remote.validationStatusRemote)

        // Absent ids and counts become 0, strings become empty and most flags become false, except
        // active, which defaults to true; assetValidated, validationRequired, assetTypeGroupId,
        // spend and unableToScanReason are passed through unchanged. Both type and assetType are
        // filled from remote.type. For example, a response carrying only id = 5 yields tagId "",
        // condition 0, active true and isLeased false.
        return AssetData(
            id = remote.id ?: 0,
            tagId = remote.tag ?: "",
            assetTypeId = remote.assetTypeId ?: 0,
            type = remote.type ?: "",
            assetTag = remote.assetTag ?: "",
            brand = remote.brand ?: "",
            model = remote.model ?: "",
            serial = remote.serial ?: "",
            assetValidated = remote.assetValidated,
            validationRequired = remote.validationRequired,
            brandId = remote.brandId ?: 0,
            locationId = remote.locationId ?: 0,
            storeId = remote.storeId ?: "",
            condition = remote.condition ?: 0,
            energyEfficiency = remote.energyEfficiency ?: "",
            capacity = remote.capacity ?: "",
            area = remote.area ?: "",
            workOrderArea = remote.workOrderArea ?: "",
            trade = remote.trade ?: "",
            tradeId = remote.tradeId ?: 0,
            assetType = remote.type ?: "",
            active = remote.active ?: true,
            installDate = remote.installDate ?: now,
            purchaseDate = remote.purchaseDate ?: now,
            manufacturerDate = remote.manufacturerDate ?: now,
            leaseDate = remote.leaseDate ?: Date(),
            leasePeriod = remote.leasePeriod ?: 0,
            lifeExpectancy = remote.lifeExpectancy ?: 0,
            warranty = remote.warranty?.let { warrantyDataMapper.map(it) },
            originalValue = remote.originalValue ?: 0f,
            assetRefrigerant = remote.assetRefrigerant?.let { refrigerantDataMapper.map(it) },
            usesRefrigerant = remote.usesRefrigerant ?: 0,
            hasCircuits = remote.hasCircuits ?: false,
            hasComponents = remote.hasComponents ?: false,
            isCircuit = remote.isCircuit ?: false,
            isLeased = remote.isLeased ?: false,
            hasLeakDetector = remote.hasLeakDetector ?: false,
            hasTagged = remote.hasTagged.orFalse(),
            isCarbReporting = remote.isCarbReporting ?: false,
            parentId = remote.parentId ?: 0,
            subscriberId = remote.subscriberId ?: 0,
            additionalTradesNames = remote.additionalTradesNames ?: "",
            description = remote.description ?: "",
            assetRepairStatus = remote.assetRepairStatus ?: 0,
            customAttributes = remote.customAttributes?.map { remote ->
                customAttributeDataMapper.map(remote)
            } ?: emptyList(),
            validationStatus = validationStatus,
            assetTypeGroupId = remote.assetTypeGroupId,
            spend = remote.spend,
            unableToScanReason = remote.unableToScanReason
        )
    }

    /**
     * Collapses the remote enum into the domain one: both NOT_VALIDATED_YET and NOT_VALIDATED
     * become NOT_VALIDATED, so that distinction is lost, and a null status stays null.
     */
    private fun mapValidationStatus(validationStatusRemote: ValidationStatusRemote?): ValidationStatus? {
        // Used as an expression, this when must cover every remote constant plus null, so adding a
        // value to ValidationStatusRemote will not compile until it is mapped here.
        return when (validationStatusRemote) {
            ValidationStatusRemote.NOT_VALIDATED_YET, ValidationStatusRemote.NOT_VALIDATED -> {
                ValidationStatus.NOT_VALIDATED
            }
            ValidationStatusRemote.VALIDATED -> {
                ValidationStatus.VALIDATED
            }
            ValidationStatusRemote.UNABLE_TO_VALIDATE -> {
                ValidationStatus.UNABLE_TO_VALIDATE
            }
            null -> null
        }
    }

}
