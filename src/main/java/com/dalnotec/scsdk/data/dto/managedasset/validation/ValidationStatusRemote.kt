/*
 * Gson maps the codes 0 to 3 to statuses by serialized name, and statusId holds the same number
 * for lookups in code.
 */
package com.dalnotec.scsdk.data.dto.managedasset.validation

import com.google.gson.annotations.SerializedName

enum class ValidationStatusRemote(val statusId: Int) {
    @SerializedName("0")
    NOT_VALIDATED(statusId = 0),

    @SerializedName("1")
    VALIDATED(statusId = 1),

    @SerializedName("2")
    UNABLE_TO_VALIDATE(statusId = 2),

    @SerializedName("3")
    NOT_VALIDATED_YET(statusId = 3);

    companion object {
        /**
         * Finds the constant with the given statusId, so 2 gives UNABLE_TO_VALIDATE; any other id
         * throws IllegalArgumentException.
         */
        fun getValidationStatusById(statusId: Int) = requireNotNull(values().firstOrNull { it.statusId == statusId })
    }
}
