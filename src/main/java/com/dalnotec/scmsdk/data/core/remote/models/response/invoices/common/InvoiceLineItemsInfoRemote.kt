package com.dalnotec.scmsdk.data.core.remote.models.response.invoices.common

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The line item sections of an invoice; any section may be absent.
 */
@Serializable
internal data class InvoiceLineItemsInfoRemote(
    @SerialName("Labors")
    val labors: InvoiceLaborsRemote? = null,
    @SerialName("Materials")
    val materials: InvoiceMaterialsRemote? = null,
    @SerialName("Travels")
    val travels: InvoiceTravelsRemote? = null,
    @SerialName("Others")
    val others: InvoiceOthersRemote? = null,
    @SerialName("Freights")
    val freights: InvoiceFreightsRemote? = null,
)
