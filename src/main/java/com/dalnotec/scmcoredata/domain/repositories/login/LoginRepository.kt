/*
 * Declares suspending fetches of an access token and a JWT token and a clear operation. It also
 * has two mutable properties for the last login type and a first-launch flag.
 */
package com.dalnotec.scmcoredata.domain.repositories.login

import com.dalnotec.scmcoredata.domain.logic.user.LoginType
import com.dalnotec.scsdk.data.dto.auth.AuthToken
import com.dalnotec.scsdk.data.dto.auth.JwtAuthToken

interface LoginRepository {

    suspend fun getAccessToken(): AuthToken

    suspend fun getJwtToken(): JwtAuthToken

    suspend fun clear()

    var lastLoginType: LoginType

    var firstLaunchFlag: Boolean
}
