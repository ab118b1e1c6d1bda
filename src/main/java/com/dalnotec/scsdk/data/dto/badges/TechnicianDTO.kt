/*
 * Gson model of a technician's names, phones and acceptance flag.
 */
package com.dalnotec.scsdk.data.dto.badges

import com.google.gson.annotations.SerializedName

/**
 * A provider technician.
 */
class TechnicianDTO {
    @SerializedName("FirstName")
    var firstName: String? = null

    @SerializedName("LastName")
    var lastName: String? = null

    @SerializedName("FullName")
    var fullName: String? = null

    /**
     * Phone and PhoneNumber are read from separate JSON keys and are not merged here.
     */
    @SerializedName("Phone")
    var phone: String? = null

    @SerializedName("PhoneNumber")
    var phoneNumber: String? = null

    @SerializedName("HasAccepted")
    var hasAccepted: Boolean? = null
}
