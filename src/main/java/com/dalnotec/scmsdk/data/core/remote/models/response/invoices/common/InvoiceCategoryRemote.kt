package com.dalnotec.scmsdk.data.core.remote.models.response.invoices.common

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Same shape as InvoiceTradeRemote: Id must be present, while a missing Name defaults to null.
 */
@Serializable
data class InvoiceCategoryRemote(
    @SerialName("Id")
    val id: Int,
    @SerialName("Name")
    val name: String? = null,
)
