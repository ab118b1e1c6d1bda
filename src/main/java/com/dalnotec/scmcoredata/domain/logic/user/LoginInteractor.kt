/*
 * Runs each sign-in flow through ScmAuth, then records the login type in LoginRepository, which
 * also holds a first-launch flag. Each auth method stores the type only after its auth call
 * returns, so a call that throws leaves the earlier type in place.
 */
package com.dalnotec.scmcoredata.domain.logic.user

import com.dalnotec.scmcoredata.domain.repositories.login.LoginRepository
import com.dalnotec.scmsdk.api.features.auth.ScmAuth
import com.dalnotec.scmsdk.api.features.auth.SsoAuthState
import javax.inject.Inject

class LoginInteractor @Inject constructor(
    private val scmAuth: ScmAuth,
    private val loginRepository: LoginRepository
) {

    suspend fun authWithClientId(loginType: LoginType?) {
        scmAuth.authClientIdWithJwtToken()
        lastLoginType = loginType
    }

    suspend fun authWithAuthenticationCode(authenticationCode: String, loginType: LoginType?) {
        scmAuth.authWithAuthenticationCode(authenticationCode, "servicerequest://oauthresponse.sc")
        lastLoginType = loginType
    }

    suspend fun authWithUserId(userId: String, password: String, loginType: LoginType?) {
        scmAuth.authWithUserId(userId, password)
        lastLoginType = loginType
    }

    suspend fun authWithSSOId(ssoId: String, loginType: LoginType?): SsoAuthState {
        val state = scmAuth.authWithSSOId(ssoId)
        lastLoginType = loginType
        return state
    }

    /**
     * Backed by the repository, not a field, so reads always reflect the stored value.
     */
    var lastLoginType: LoginType?
        get() = loginRepository.lastLoginType
        /**
         * A null value is ignored, so the stored type is never cleared here.
         */
        private set(value) {
            value?.let { loginRepository.lastLoginType = it }
        }

    fun getFirstLaunchFlag(): Boolean = loginRepository.firstLaunchFlag

    fun setFirstLaunchFlag(flag: Boolean) {
        loginRepository.firstLaunchFlag = flag
    }
}
