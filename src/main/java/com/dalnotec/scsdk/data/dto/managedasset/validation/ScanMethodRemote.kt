/*
 * Gson maps the JSON codes 0, 1 and 2 to the NONE, BAR_CODE and BOTH scan methods.
 */
package com.dalnotec.scsdk.data.dto.managedasset.validation

import com.google.gson.annotations.SerializedName

enum class ScanMethodRemote {
    @SerializedName("0")
    NONE,

    @SerializedName("1")
    BAR_CODE,

    @SerializedName("2")
    BOTH,
}
