/*
 * Gson reads the JSON flag "0" or "1" as NO or YES for asset change.
 */
package com.dalnotec.scsdk.data.dto.managedasset.validation

import com.google.gson.annotations.SerializedName

enum class AssetChangeRemote {
    @SerializedName("0")
    NO,

    @SerializedName("1")
    YES,
}
