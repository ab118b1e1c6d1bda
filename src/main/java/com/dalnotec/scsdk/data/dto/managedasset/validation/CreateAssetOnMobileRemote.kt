/*
 * Gson reads the JSON flag "0" or "1" as NO or YES for creating assets.
 */
package com.dalnotec.scsdk.data.dto.managedasset.validation

import com.google.gson.annotations.SerializedName

enum class CreateAssetOnMobileRemote {
    @SerializedName("0")
    NO,

    @SerializedName("1")
    YES,
}
