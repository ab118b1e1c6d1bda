/*
 * Maps the serialized "Providers" field to an optional list of ScriProviderRemote entries.
 */
package com.dalnotec.scmsdk.data.core.remote.models.response.workorder.servicerequestinfo

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing "Providers" key decodes to null, not an empty list.
 */
@Serializable
internal data class ScriProvidersRemote(
    @SerialName("Providers")
    val providers: List<ScriProviderRemote>? = null
)
