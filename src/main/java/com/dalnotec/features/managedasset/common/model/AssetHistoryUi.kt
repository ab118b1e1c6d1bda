/*
 * Holds the display data for one asset history entry, including its expand-action state.
 */
package com.dalnotec.features.managedasset.common.model

import android.text.Spanned

data class AssetHistoryUi(
    val trackingNumber: Int,
    val details: Spanned,
    val isExpandActionVisible: Boolean,
    val expandActionLabel: String
)
