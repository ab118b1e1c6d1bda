/*
 * Invoice location decoded from a remote response, mapping capitalized keys to properties.
 */
package com.dalnotec.scmsdk.data.core.remote.models.response.invoices.common

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Id is required, so decoding fails without it; any other key left absent decodes to null.
 */
@Serializable
internal data class InvoiceLocationRemote(
    @SerialName("Id") val id: Int,
    @SerialName("StoreId") val storeId: String? = null,
    @SerialName("ShortName") val shortName: String? = null,
    @SerialName("City") val city: String? = null
) {
}
