package com.dalnotec.scmsdk.data.core.remote.models.response.siteaudit

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One completed audit; its location and template type are ids into the lists sent beside it.
 */
@Serializable
data class CompletedAuditRemote(
    @SerialName("Id")
    val id: Int,
    @SerialName("LocationId")
    val locationId: Int? = null,
    @SerialName("TemplateTypeId")
    val templateTypeId: Int? = null,
    @SerialName("StartDate")
    val startDate: String? = null,
    @SerialName("EndDate")
    val endDate: String? = null,
    @SerialName("UserName")
    val userName: String? = null,
    @SerialName("Status")
    val status: Int? = null,
    @SerialName("UnauditedItems")
    val unauditedItems: Int? = null,
)
