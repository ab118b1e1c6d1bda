package com.dalnotec.scsdk.data.dto

import com.google.gson.annotations.SerializedName

/**
 * A note or proposal recipient; type is 1 regular, 2 provider, 3 follower, 4 added.
 */
class RecipientDTO {
    @SerializedName("Id")
    var id: Int? = null

    @SerializedName("Name")
    var name: String? = null

    @SerializedName("Email")
    var email: String? = null

    @SerializedName("Type")
    var type: Int? = null
}
