/*
 * Immutable display state for one asset: identity fields, a status view value, location,
 * unable-to-scan reason and two validation visibility flags.
 */
package com.dalnotec.features.managedasset.assets.common.model

import com.dalnotec.features.managedasset.view.AssetStatusView

/**
 * Generated equals and copy cover all twelve fields, including both flags.
 */
data class AssetDataUi(
    val id: Int,
    val tagId: String,
    val assetStatusViewUi: AssetStatusView.AssetStatusUi,
    val isValidatedStatusVisible: Boolean,
    val assetType: String,
    val assetTag: String,
    val serialNumber: String,
    val brand: String,
    val modelNumber: String,
    val locationId: Int,
    val unableToScanReason: String,
    val isValidateButtonVisible: Boolean
)
