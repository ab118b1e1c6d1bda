/*
 * Enumerates the three authentication states, one of which marks an expired refresh token.
 */
package com.dalnotec.scsdk.domain.models.auhenticatestatus

enum class AuthenticateStatus {
    Authenticated,
    UnAuthenticated,
    RefreshTokenExpired
}
