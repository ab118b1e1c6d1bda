/*
 * Carries one nullable reason id, mapped from the JSON key Id.
 */
package com.dalnotec.scsdk.data.dto.asset

import com.google.gson.annotations.SerializedName

data class UnableToValidateReasonRemote(
    @SerializedName("Id") val validationStatusId: Int?,
)
