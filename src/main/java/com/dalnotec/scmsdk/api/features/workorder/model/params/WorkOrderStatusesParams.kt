/*
 * A sealed choice between the data-free All object and Statuses, which holds a list of string
 * titles.
 */
package com.dalnotec.scmsdk.api.features.workorder.model.params

sealed interface WorkOrderStatusesParams {
    object All: WorkOrderStatusesParams
    data class Statuses(val titles: List<String>): WorkOrderStatusesParams
}
