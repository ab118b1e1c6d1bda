/*
 * Converts a remote auth token response into AccessTokenData, copying token, tokenType and
 * refreshToken one to one with no defaults or checks applied.
 */
package com.dalnotec.scmsdk.data.core.remote.mapper

import com.dalnotec.scmsdk.data.core.remote.models.response.auth.AuthTokenRemote
import com.dalnotec.scmsdk.data.model.auth.AccessTokenData

internal class AccessTokenMapper {

    fun map(model: AuthTokenRemote): AccessTokenData {
        return AccessTokenData(
            token = model.token,
            tokenType = model.tokenType,
            refreshToken = model.refreshToken
        )
    }
}
