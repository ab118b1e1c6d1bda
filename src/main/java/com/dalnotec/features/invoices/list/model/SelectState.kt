/*
 * Values that SelectStateMapper produces for the invoice list's selection header and approve
 * action.
 */
package com.dalnotec.features.invoices.list.model

import android.text.SpannedString

data class SelectState(
    val isSelectedAll: Boolean,
    val isShowApprove: Boolean,
    val approveLabel: String,
    val headerLabel: SpannedString
)
