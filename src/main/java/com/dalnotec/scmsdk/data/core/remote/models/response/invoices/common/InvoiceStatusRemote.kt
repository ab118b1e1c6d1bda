/*
 * Holds an invoice status read from the JSON keys "Id" and "Name".
 */
package com.dalnotec.scmsdk.data.core.remote.models.response.invoices.common

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing "Name" decodes as null, while "Id" must be present.
 */
@Serializable
data class InvoiceStatusRemote(
    @SerialName("Id")
    val id: Int,
    @SerialName("Name")
    val name: String? = null,
)
