/*
 * Holds work order details attached to an invoice; only calledBy may be null.
 */
package com.dalnotec.scmsdk.api.features.invoice.model.resposne.common

data class InvoiceWorkOrder(
    val id: Int,
    val trackingNumber: String,
    val description: String,
    val completedDate: String,
    val nte: Float,
    val purchaseOrder: String,
    val calledBy: InvoiceUserAction?
)
