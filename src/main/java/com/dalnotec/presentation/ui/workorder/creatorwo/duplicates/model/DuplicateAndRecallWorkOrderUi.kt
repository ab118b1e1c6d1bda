/*
 * Holds one work order plus display-ready values (priority, number, status icon resource, status,
 * scheduled date) and recallWorkOrderId.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.duplicates.model

import com.dalnotec.scsdk.domain.models.WorkOrder

data class DuplicateAndRecallWorkOrderUi(
    val workOrder: WorkOrder,
    val recallWorkOrderId: Int,
    val priorityText: String,
    val woNumberText: String,
    val statusDrawableRes: Int,
    val status: String,
    val scheduledDate: String
)
