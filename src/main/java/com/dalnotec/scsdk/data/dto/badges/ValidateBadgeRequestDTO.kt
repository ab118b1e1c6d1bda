package com.dalnotec.scsdk.data.dto.badges

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and starts null, so Gson leaves unset values out of the request body
 * unless serializeNulls is enabled.
 */
class ValidateBadgeRequestDTO {

    @SerializedName("AuthUserId")
    var authUserId: Int? = null // int or null

    @SerializedName("DispatchedWorkOrderId")
    var dispatchedWoId: Int? = null // int or null

    @SerializedName("Latitude")
    var latitude: Double? = null // decimal or null

    @SerializedName("LocationId")
    var locationId: Int? = null // int or null

    @SerializedName("Longitude")
    var longitude: Double? = null // decimal or null

    @SerializedName("QRVersion")
    var qrVersion: Int? = null // int or null

    @SerializedName("WorkOrderId")
    var woId: Int? = null // int or null

    @SerializedName("WorkType")
    var workType: String? = null // string or null
}
