/*
 * Refresh-token request body with snake_case and lowercase JSON keys. Each field stays an empty
 * string until assigned.
 */
package com.dalnotec.scsdk.data.dto.auth

import com.google.gson.annotations.SerializedName

class JwtRefreshTokenRequestDTO() {

    @SerializedName("grant_type")
    var grantType: String = ""
    @SerializedName("refresh_token")
    var refreshToken: String = ""
    @SerializedName("username")
    var userName: String = ""
    @SerializedName("password")
    var password: String = ""

    /**
     * Arguments are grantType, refreshToken, userName, password. All four are Strings, so swapped
     * arguments still compile.
     */
    constructor(grantType: String, refreshToken: String, userName: String, password: String) : this() {
        this.grantType = grantType
        this.refreshToken = refreshToken
        this.userName = userName
        this.password = password
    }
}
