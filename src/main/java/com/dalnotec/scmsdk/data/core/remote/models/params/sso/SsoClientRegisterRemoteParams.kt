/*
 * Serializes the body that registers a client, sent with an invitation key, an identifier and a
 * description.
 */
package com.dalnotec.scmsdk.data.core.remote.models.params.sso

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All three fields are required strings.
 */
@Serializable
internal data class SsoClientRegisterRemoteParams(
    @SerialName("InvitationKey") val invitationKey: String,
    @SerialName("ClientIdentifier") val clientIdentifier: String,
    @SerialName("ClientDescription") val clientDescription: String,
)
