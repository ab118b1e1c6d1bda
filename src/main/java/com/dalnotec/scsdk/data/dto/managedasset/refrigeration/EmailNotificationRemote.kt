/*
 * Gson maps the JSON keys EmailAddresses and EmailText, and the addresses stay one unsplit string.
 */
package com.dalnotec.scsdk.data.dto.managedasset.refrigeration

import com.google.gson.annotations.SerializedName

data class EmailNotificationRemote (

    @SerializedName("EmailAddresses")
    val emailAddresses: String? = null,
    @SerializedName("EmailText")
    val emailText: String? = null
)
