/*
 * Gson model of a token response with access, refresh and parent tokens; expires_in stays 0 when
 * absent. Fields without SerializedName start as empty strings, like the rest.
 */
package com.dalnotec.scsdk.data.dto.auth

import com.google.gson.annotations.SerializedName

class JwtAuthToken {

    @SerializedName( "access_token" )
    var token: String = ""

    @SerializedName( "refresh_token" )
    var refreshToken: String = ""

    @SerializedName( "expires_in" )
    var expires: Long = 0

    @SerializedName( "token_type" )
    var tokenType: String = ""

    var parentToken: String = ""
    var parentRefreshToken: String = ""

    /** The login credentials, kept with the token by JwtAuthRepo. */
    var userName: String = ""
    var pass: String = ""
}
