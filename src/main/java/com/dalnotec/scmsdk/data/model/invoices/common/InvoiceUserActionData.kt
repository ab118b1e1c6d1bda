/*
 * Pairs an optional invoice user with an action date stored as text.
 */
package com.dalnotec.scmsdk.data.model.invoices.common

data class InvoiceUserActionData(
    val user: InvoiceUserData?,
    val actionDate: String
)
