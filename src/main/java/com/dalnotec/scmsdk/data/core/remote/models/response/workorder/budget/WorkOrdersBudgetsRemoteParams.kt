package com.dalnotec.scmsdk.data.core.remote.models.response.workorder.budget

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Request body for the budgets of work orders in one fiscal period type.
 */
@Serializable
data class WorkOrdersBudgetsRemoteParams(
    @SerialName("PeriodType")
    val periodType: String,
    @SerialName("WorkOrderIds")
    val workOrderIds: List<Int>
)
