/*
 * Login request body. Gson builds it through the no-arg constructor, and the two-argument
 * constructor fills in the credentials.
 */
package com.dalnotec.scsdk.data.dto.auth

import com.google.gson.annotations.SerializedName

class JwtLoginRequestDTO() {

    @SerializedName("UserName")
    var userName: String = ""
    @SerializedName("Password")
    var password: String = ""
    /**
     * Sent as Provider and stays "sc" unless reassigned.
     */
    @SerializedName("Provider")
    var appProvider: String = "sc"

    constructor(userName: String, password: String) : this() {
        this.userName = userName
        this.password = password
    }
}
