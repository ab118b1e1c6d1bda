/*
 * Exposes the authentication status as a Flow, with three calls that report becoming
 * authenticated, becoming unauthenticated, or an expired refresh token.
 */
package com.dalnotec.scsdk.domain.repository

import com.dalnotec.scsdk.domain.models.auhenticatestatus.AuthenticateStatus
import kotlinx.coroutines.flow.Flow

interface IAuthenticateStatusRepo {
    val authenticateStatus: Flow<AuthenticateStatus>

    fun onAuthenticated()

    fun onUnAuthenticated()

    fun onRefreshTokenExpired()
}
