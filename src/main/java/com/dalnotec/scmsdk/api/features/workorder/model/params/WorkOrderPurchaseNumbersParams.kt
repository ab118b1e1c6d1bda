/*
 * A sealed choice between the data-free All object and PurchaseNumbers, which holds a list of
 * string titles.
 */
package com.dalnotec.scmsdk.api.features.workorder.model.params

sealed interface WorkOrderPurchaseNumbersParams {
    object All: WorkOrderPurchaseNumbersParams
    data class PurchaseNumbers(
        val titles: List<String>
    ): WorkOrderPurchaseNumbersParams
}
