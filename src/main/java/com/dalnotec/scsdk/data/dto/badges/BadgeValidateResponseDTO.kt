/*
 * Gson model of a badge validation result. Setters are private and the error fields are val, so
 * other code only reads them, while Gson writes the fields by reflection.
 */
package com.dalnotec.scsdk.data.dto.badges

import com.google.gson.annotations.SerializedName

public class BadgeValidateResponseDTO {

    @SerializedName("IsSucceed")
    var isSucceed: Boolean = false
        private set

    @SerializedName("DispatchedWoDtos")
    var dispatchedWoDTOList: List<DispatchedWorkOrderDTO>? = null
        private set

    @SerializedName("BadgeScanningErrorCode")
    val badgeScanningErrorCode: Int? = 0

    @SerializedName("BadgeScanningErrorCodeKey")
    val badgeScanningErrorCodeKey: String = ""
}
