/*
 * Gson maps the validation type codes "0" to "2" to none, forced or required validation.
 */
package com.dalnotec.scsdk.data.dto.validationrules

import com.google.gson.annotations.SerializedName

enum class ValidationTypeDTO {
    @SerializedName("0") NO_VALIDATION,
    @SerializedName("1") FORCED_VALIDATION,
    @SerializedName("2") REQUIRED_VALIDATION
}
