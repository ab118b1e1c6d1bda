/*
 * Tag states that Gson writes and reads by their SerializedName strings.
 */
package com.dalnotec.scsdk.data.dto.managedasset.params

import com.google.gson.annotations.SerializedName

/**
 * For example, PENDING_VALIDATION is serialized as PendingValidation, not as its Kotlin name.
 */
enum class AssetTagStatusRemote {
    @SerializedName("Unknown")
    UNKNOWN,
    @SerializedName("NotAvailable")
    NOT_AVAILABLE,
    @SerializedName("NotValidated")
    NOT_VALIDATED,
    @SerializedName("PendingValidation")
    PENDING_VALIDATION,
    @SerializedName("Validated")
    VALIDATED
}
