/*
 * Gson reads the scan method codes "0", "1" and "2" as NONE, BAR_CODE and BAR_AND_NFC_CODE.
 */
package com.dalnotec.scsdk.data.dto.validationrules

import com.google.gson.annotations.SerializedName

enum class ScanMethodDTO {
    @SerializedName("0") NONE,
    @SerializedName("1") BAR_CODE,
    @SerializedName("2") BAR_AND_NFC_CODE
}
