package com.dalnotec.scmsdk.data.core.remote.models.response.user.dashboards

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The dashboard user settings of a subscriber and setup; SetupId is the dashboard id.
 */
@Serializable
data class DashboardUserSettingsRemote(
    @SerialName("SetupId")
    val setupId: Int? = null,
)
