/*
 * A sealed choice between the data-free None object and Data, which holds the integer bounds
 * valueFrom and valueTo.
 */
package com.dalnotec.scmsdk.api.features.workorder.model.params

sealed interface WorkOrderNotToExceedAmount {
    object None: WorkOrderNotToExceedAmount
    data class Data(
        val valueFrom: Int,
        val valueTo: Int,
    ): WorkOrderNotToExceedAmount
}
