/*
 * Holds a token response under the access_token, refresh_token and token_type keys, plus login,
 * pass and parent token fields kept with it, all starting as empty strings. Companion constants
 * name the Basic scheme, the Authorization header and two user types.
 */
package com.dalnotec.scsdk.data.dto.auth

import com.google.gson.annotations.SerializedName

class AuthToken {

    companion object {
        const val BASIC = "Basic"
        const val HEADER_AUTHORIZATION = "Authorization"

        const val USERTYPE_PROVIDER = "Provider"
        const val USERTYPE_SUBSCRIBER = "Subscriber"
    }

    @SerializedName("access_token")
    var token: String = ""

    @SerializedName("refresh_token")
    var refreshToken: String = ""

    @SerializedName("token_type")
    var tokenType: String = ""


    var login: String = ""
    var pass: String = ""
    var parentToken: String = ""
    var parentRefreshToken: String = ""
}
