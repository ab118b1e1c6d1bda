/*
 * A sealed choice between the data-free All object and Locations, which holds integer location ids
 * and string store ids.
 */
package com.dalnotec.scmsdk.api.features.workorder.model.params

sealed interface WorkOrderLocationsParams {
    object All: WorkOrderLocationsParams
    data class Locations(
        val locationIds: List<Int>,
        val storeIds: List<String>,
    ): WorkOrderLocationsParams
}
