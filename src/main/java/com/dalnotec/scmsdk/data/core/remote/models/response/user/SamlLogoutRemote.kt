/*
 * Decodes a logout response body; a missing "RedirectUrl" key leaves redirectUrl as null.
 */
package com.dalnotec.scmsdk.data.core.remote.models.response.user

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class SamlLogoutRemote(
    @SerialName("RedirectUrl") val redirectUrl: String? = null,
)
