/*
 * Gson turns the asset change codes "0" and "1" into NO and YES, and back again.
 */
package com.dalnotec.scsdk.data.dto.validationrules

import com.google.gson.annotations.SerializedName

enum class AssetChangeDTO {
    @SerializedName("0") NO,
    @SerializedName("1") YES
}
