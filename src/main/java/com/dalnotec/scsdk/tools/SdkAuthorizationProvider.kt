/*
 * Supplies the authorization value for SDK requests and refreshes the SDK token, which may come
 * back as null.
 */
package com.dalnotec.scsdk.tools

import com.dalnotec.scmsdk.api.features.token.ScmSdkToken

interface SdkAuthorizationProvider {

    @Throws(InterruptedException::class)
    fun getAuthorization(): String

    fun refreshToken(): ScmSdkToken?
}
