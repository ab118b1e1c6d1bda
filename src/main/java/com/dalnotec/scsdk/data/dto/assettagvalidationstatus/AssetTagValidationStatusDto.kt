/*
 * Lists the asset tag validation states that Gson reads and writes as the quoted codes in each
 * annotation.
 */
package com.dalnotec.scsdk.data.dto.assettagvalidationstatus

import com.google.gson.annotations.SerializedName

enum class AssetTagValidationStatusDto {
    @SerializedName("0")
    UNKNOWN,

    @SerializedName("1")
    NOT_AVAILABLE,

    /**
     * No constant carries code "2", so Gson reads that code as null.
     */
    @SerializedName("3")
    NOT_VALIDATED,

    @SerializedName("4")
    PENDING_VALIDATION,

    @SerializedName("5")
    VALIDATED,
}
