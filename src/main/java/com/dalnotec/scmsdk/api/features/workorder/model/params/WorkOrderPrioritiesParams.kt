/*
 * A sealed choice between the data-free All object and Priorities, which holds a list of string
 * titles.
 */
package com.dalnotec.scmsdk.api.features.workorder.model.params

sealed interface WorkOrderPrioritiesParams {
    object All: WorkOrderPrioritiesParams
    data class Priorities(val titles: List<String>): WorkOrderPrioritiesParams
}
