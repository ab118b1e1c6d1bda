/*
 * Gson reads and writes the JSON codes "0" and "1" as NO and YES.
 */
package com.dalnotec.scsdk.data.dto.validationrules

import com.google.gson.annotations.SerializedName

enum class AllowAssetChangeForMobileDTO {
    @SerializedName("0") NO,
    @SerializedName("1") YES
}
