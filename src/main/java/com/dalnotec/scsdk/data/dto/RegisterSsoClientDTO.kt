/*
 * Carries the invitation key, client identifier and description for SSO client registration, all
 * non-null.
 */
package com.dalnotec.scsdk.data.dto

import com.google.gson.annotations.SerializedName

class RegisterSsoClientDTO(
    @SerializedName("InvitationKey") val invitationKey: String,
    @SerializedName("ClientIdentifier") val clientIdentifier: String,
    @SerializedName("ClientDescription") val clientDescription: String,
)
