/*
 * Backs the login repository with two stores: the login type and first-launch flag pass straight
 * through to the preference store, while tokens and clearing go to the auth cache.
 */
package com.dalnotec.scmcoredata.data.repositories.login

import com.dalnotec.scmcoredata.data.datasources.local.auth.AuthCacheDataStore
import com.dalnotec.scmcoredata.domain.logic.user.LoginType
import com.dalnotec.scmcoredata.domain.repositories.login.LoginRepository
import com.dalnotec.scsdk.cache.IPreferenceDataStore
import com.dalnotec.scsdk.data.dto.auth.AuthToken
import com.dalnotec.scsdk.data.dto.auth.JwtAuthToken
import javax.inject.Inject

class LoginRepositoryImpl @Inject constructor(
    private val preferenceDataStore: IPreferenceDataStore,
    private val authCacheDataStore: AuthCacheDataStore,
) : LoginRepository {
    override var lastLoginType: LoginType
        get() = LoginType.valueOf(preferenceDataStore.loginTypeStr)
        set(value) {
            preferenceDataStore.loginTypeStr = value.name
        }

    override var firstLaunchFlag: Boolean
        get() = preferenceDataStore.isFirstLaunch
        set(value) {
            preferenceDataStore.isFirstLaunch = value
        }

    override suspend fun getAccessToken(): AuthToken {
        // A cache miss yields a default-constructed token, so callers never receive null.
        return authCacheDataStore.getAccessToken() ?: AuthToken()
    }

    override suspend fun getJwtToken(): JwtAuthToken {
        return authCacheDataStore.getJwtToken() ?: JwtAuthToken()
    }

    override suspend fun clear() {
        // Only the auth cache is cleared; the login type and first-launch flag stay in
        // preferences.
        authCacheDataStore.clear()
    }
}
