/*
 * Suspending calls to get or refresh a token; either may return null.
 */
package com.dalnotec.scmsdk.api.features.token

interface ScmToken {
    suspend fun getToken(): ScmSdkToken?
    suspend fun refreshToken(): ScmSdkToken?
}
