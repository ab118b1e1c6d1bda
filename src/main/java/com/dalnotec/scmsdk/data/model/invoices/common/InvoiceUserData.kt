/*
 * Invoice user reference whose id and name may both be null.
 */
package com.dalnotec.scmsdk.data.model.invoices.common

data class InvoiceUserData(
    val userId: String?,
    val userName: String?
)
