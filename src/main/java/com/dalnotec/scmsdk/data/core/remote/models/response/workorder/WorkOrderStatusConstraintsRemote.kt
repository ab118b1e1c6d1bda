package com.dalnotec.scmsdk.data.core.remote.models.response.workorder

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * What a status change to one extended status asks for; every omitted flag decodes to false.
 */
@Serializable
internal data class WorkOrderStatusConstraintsRemote(
    @SerialName("Extended")
    val extended: String = "",
    @SerialName("IsResolutionTextRequired")
    val isResolutionTextRequired: Boolean = false,
    @SerialName("IsShippingInfoRequired")
    val isShippingInfoRequired: Boolean = false,
    @SerialName("IsResolutionCodesRequired")
    val isResolutionCodesRequired: Boolean = false,
    @SerialName("IsScheduledDateRequired")
    val isScheduledDateRequired: Boolean = false,
    @SerialName("AskForReviews")
    val askForReviews: Boolean = false,
)
