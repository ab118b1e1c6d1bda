/*
 * Holds one approval code for display: its id, title, type, current value and a list of options
 * that may contain nulls.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.viewmodel.model

import com.dalnotec.scmsdk.api.createworkorder.model.ApprovalCodeType

data class ApprovalCodeUi(
        val id: Int,
        val title: String,
        val options: List<ApprovalCodesOptionUi?>,
        val type: ApprovalCodeType,
        val value: String
)
