package com.dalnotec.scmsdk.data.core.local.models.user

import kotlinx.serialization.Serializable

/**
 * One dashboard of the stored profile; the profile keeps a list of them as JSON text in one column
 * (DashboardAdapter).
 */
@Serializable
data class DashboardDataLocal(
    val id: Int,
    val name: String
)
