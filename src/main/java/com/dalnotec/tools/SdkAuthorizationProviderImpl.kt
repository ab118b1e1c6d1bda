/*
 * Adapts the blocking SdkAuthorizationProvider interface to the suspend-based ScmToken. Each call
 * runs inside runBlocking, so the calling thread waits until the token work finishes.
 */
package com.dalnotec.tools

import com.dalnotec.scmsdk.api.features.token.ScmSdkToken
import com.dalnotec.scmsdk.api.features.token.ScmToken
import com.dalnotec.scsdk.tools.SdkAuthorizationProvider
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

class SdkAuthorizationProviderImpl @Inject constructor(
    private val scToken: ScmToken
) : SdkAuthorizationProvider {

    override fun getAuthorization(): String {
        return runBlocking {
            // A null token or authorization becomes an empty string.
            scToken.getToken()?.authorization.orEmpty()
        }
    }

    override fun refreshToken(): ScmSdkToken? {
        return runBlocking {
            scToken.refreshToken()
        }
    }
}
