package com.dalnotec.scmsdk.data.core.remote.models.response.user.dashboards

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The invoice settings of the user's dashboard; a missing flag stays null and reads as disabled.
 */
@Serializable
data class InvoicesCommonDataRemote(
    @SerialName("IsMliUser")
    val isMliUser: Boolean? = null,
    @SerialName("IsTaxValidation")
    val isTaxValidation: Boolean? = null,
)
