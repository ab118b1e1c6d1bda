/*
 * Gson maps the JSON codes 0, 1 and 2 to no, forced or required validation.
 */
package com.dalnotec.scsdk.data.dto.managedasset.validation

import com.google.gson.annotations.SerializedName

enum class ValidationTypeRemote {
    @SerializedName("0")
    NO_VALIDATION,

    @SerializedName("1")
    FORCED_VALIDATION,

    @SerializedName("2")
    REQUIRED_VALIDATION,
}
