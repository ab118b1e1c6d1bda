/*
 * A sealed choice between the data-free All object and Trades, which holds string titles plus a
 * full-text-search Boolean.
 */
package com.dalnotec.scmsdk.api.features.workorder.model.params

sealed interface WorkOrderTradesParams {
    object All: WorkOrderTradesParams
    data class Trades(
        val titles: List<String>,
        val isUseFullTextSearch: Boolean,
    ): WorkOrderTradesParams
}
