/*
 * A sealed choice between the data-free All object and WorkOrderNumbers, which holds a list of
 * string titles.
 */
package com.dalnotec.scmsdk.api.features.workorder.model.params

sealed interface WorkOrderNumbersParams {
    object All: WorkOrderNumbersParams
    data class WorkOrderNumbers(
        val titles: List<String>
    ): WorkOrderNumbersParams
}
