/*
 * Response model for when an action happened, with the acting user's optional name and id.
 */
package com.dalnotec.scmsdk.api.features.invoice.model.resposne.common

data class InvoiceUserAction(
    val userName: String?,
    val userId: String?,
    val actionDate: String,
)
