/*
 * Holds one duplicate work order already formatted for display, as filled in by
 * WorkOrderToDuplicateUiMapper.
 */
package com.dalnotec.features.assetfirst.duplicates.model

import com.dalnotec.scsdk.domain.models.asset.AssetTagValidationStatus

/**
 * All strings are ready to show without formatting; assetTagValidationStatus is null whenever
 * assetValidationStatusVisible is false.
 */
data class DuplicateWorkOrderUi(
    val workOrderId: Int,
    val scheduledDate: String,
    val priority: String,
    val trade: String,
    val statusDrawableRes: Int,
    val isStatusVisible: Boolean,
    val status: String,
    val workOrderNumber: String,
    val description: String,
    val assetValidationStatusVisible: Boolean,
    val isAssetValidated: Boolean,
    val validationRequired: Boolean,
    val assetTagValidationStatus: AssetTagValidationStatus?
)
