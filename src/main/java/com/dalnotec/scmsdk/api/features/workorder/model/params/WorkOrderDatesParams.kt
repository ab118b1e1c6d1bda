/*
 * Selects work orders by date, either as all of them or by a dateFrom–dateTo range with a nullable
 * isAllowNull flag.
 */
package com.dalnotec.scmsdk.api.features.workorder.model.params

sealed interface WorkOrderDatesParams {
    data class Date(val dateFrom: String, val dateTo: String, val isAllowNull: Boolean?) : WorkOrderDatesParams
    object All : WorkOrderDatesParams
}
