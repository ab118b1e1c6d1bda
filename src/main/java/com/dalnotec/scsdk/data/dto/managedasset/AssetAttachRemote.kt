/*
 * Gson fills this from a JSON object holding an asset id and its two validation flags.
 */
package com.dalnotec.scsdk.data.dto.managedasset

import com.google.gson.annotations.SerializedName

data class AssetAttachRemote(
    @SerializedName("AssetId")
    val id: Int,
    @SerializedName("ValidationRequired")
    val validationRequired: Boolean,
    @SerializedName("AssetValidated")
    val validated: Boolean
)
