/*
 * An immutable data class holds one managed asset's record: its ids, descriptive text, flags,
 * dates, values, custom attributes and optional warranty, refrigerant and validation status; being
 * a data class, it compares, hashes and copies by every constructor property.
 */
package com.dalnotec.scmcoredata.domain.logic.managedasset.model

import com.dalnotec.scmcoredata.domain.logic.managedasset.model.validation.ValidationStatus
import java.util.Date

/**
 * Only assetValidated, validationRequired, warranty, assetRefrigerant, validationStatus,
 * assetTypeGroupId, spend and unableToScanReason accept null, so every other argument must be
 * supplied non-null; the Date fields and customAttributes are held by reference, and copy() shares
 * them.
 */
data class Asset(
        val id: Int,
        val tagId: String,
        val assetTypeId: Int,
        val assetType: String,
        val assetTag: String,
        val brand: String,
        val model: String,
        val serial: String,
        val assetValidated: Boolean?,
        val validationRequired: Boolean?,
        val brandId: Int,
        val locationId: Int,
        val storeId: String,
        val condition: Int,
        val energyEfficiency: String,
        val capacity: String,
        val area: String,
        val workOrderArea: String,
        val trade: String,
        val tradeId: Int,
        val type: String,
        val active: Boolean,
        val installDate: Date,
        val purchaseDate: Date,
        val manufacturerDate: Date,
        val leaseDate: Date,
        val leasePeriod: Int,
        val lifeExpectancy: Int,
        val warranty: Warranty?,
        val originalValue: Float,
        val assetRefrigerant: Refrigerant?,
        val usesRefrigerant: Int,
        val hasCircuits: Boolean,
        val hasComponents: Boolean,
        val isCircuit: Boolean,
        val isLeased: Boolean,
        val hasLeakDetector: Boolean,
        val hasTagged: Boolean,
        val isCarbReporting: Boolean,
        val parentId: Int,
        val subscriberId: Int,
        val additionalTradesNames: String,
        val description: String,
        val assetRepairStatus: Int,
        val customAttributes: List<CustomAttributes>,
        val validationStatus: ValidationStatus?,
        val assetTypeGroupId: Int?,
        val spend: Float?,
        val unableToScanReason: String?)
