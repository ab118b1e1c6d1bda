package com.dalnotec.scmsdk.data.core.remote.models.response.invoices.common

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every flag defaults to null when the key is absent; the mapper reads a missing flag as false.
 */
@Serializable
internal data class InvoiceAvailableActionsRemote(
    @SerialName("CanOpen")
    val canOpen: Boolean? = null,
    @SerialName("CanOnHold")
    val canOnHold: Boolean? = null,
    @SerialName("CanApprove")
    val canApprove: Boolean? = null,
    @SerialName("CanReject")
    val canReject: Boolean? = null,
    @SerialName("CanPay")
    val canPay: Boolean? = null,
    @SerialName("CanReturn")
    val canReturn: Boolean? = null,
    @SerialName("CanChangeGlCode")
    val canChangeGlCode: Boolean? = null,
)
