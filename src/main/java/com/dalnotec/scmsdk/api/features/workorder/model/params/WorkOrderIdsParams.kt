/*
 * Selects work orders either as all of them or by a list of ids.
 */
package com.dalnotec.scmsdk.api.features.workorder.model.params

sealed interface WorkOrderIdsParams {
    object All : WorkOrderIdsParams
    data class Ids(val ids: List<Int>) : WorkOrderIdsParams
}
