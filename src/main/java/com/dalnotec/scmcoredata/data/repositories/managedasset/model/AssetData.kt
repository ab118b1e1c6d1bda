/*
 * Holds one managed asset's record as a single value, covering its identity and classification,
 * dates, lease and cost figures, optional warranty and refrigerant details, custom attributes and
 * validation state. It has no behaviour beyond what a Kotlin data class generates.
 */
package com.dalnotec.scmcoredata.data.repositories.managedasset.model

import com.dalnotec.scmcoredata.domain.logic.managedasset.model.validation.ValidationStatus
import java.util.Date

/**
 * Generated equals, hashCode and copy use every constructor property. Copies share the same Date
 * and list objects, so changing a Date affects every copy. Only the properties typed with ? can be
 * null, and readers must handle that case.
 */
data class AssetData(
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
    val warranty: WarrantyData?,
    val originalValue: Float,
    val assetRefrigerant: RefrigerantData?,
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
    val customAttributes: List<CustomAttributesData>,
    val validationStatus: ValidationStatus?,
    val assetTypeGroupId: Int?,
    val spend: Float?,
    val unableToScanReason: String?
)
