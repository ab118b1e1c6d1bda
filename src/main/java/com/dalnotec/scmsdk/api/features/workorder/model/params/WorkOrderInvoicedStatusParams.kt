/*
 * A sealed choice between the data-free All object and Invoiced, which carries one Boolean.
 */
package com.dalnotec.scmsdk.api.features.workorder.model.params

sealed interface WorkOrderInvoicedStatusParams {
    object All: WorkOrderInvoicedStatusParams
    data class Invoiced(val isInvoiced: Boolean): WorkOrderInvoicedStatusParams
}
