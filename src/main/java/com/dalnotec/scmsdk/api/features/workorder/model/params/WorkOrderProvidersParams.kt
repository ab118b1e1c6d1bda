/*
 * A sealed choice between the data-free All object and Providers, which holds a list of integer
 * ids.
 */
package com.dalnotec.scmsdk.api.features.workorder.model.params

sealed interface WorkOrderProvidersParams {
    object All: WorkOrderProvidersParams
    data class Providers(
        val ids: List<Int>,
    ): WorkOrderProvidersParams
}
