package com.dalnotec.scmsdk.data.core.remote.models.response.user.dashboards

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One dashboard of the user profile; Id is required, a missing name decodes to null.
 */
@Serializable
data class DashboardRemote(
    @SerialName("Id")
    val id: Int,
    @SerialName("Name")
    val name: String? = null,
)
