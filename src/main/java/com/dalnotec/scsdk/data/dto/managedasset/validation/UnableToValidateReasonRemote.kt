/*
 * Gson model that pairs a numeric Id with the text of one unable-to-validate reason.
 */
package com.dalnotec.scsdk.data.dto.managedasset.validation

import com.google.gson.annotations.SerializedName

data class UnableToValidateReasonRemote(
    @SerializedName("Id") val id: Int,
    @SerializedName("Reason") val reason: String,
)
