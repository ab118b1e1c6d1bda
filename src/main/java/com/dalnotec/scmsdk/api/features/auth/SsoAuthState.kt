/*
 * Result of SSO sign-in: either a URL string or a singleton registration-success marker.
 */
package com.dalnotec.scmsdk.api.features.auth

sealed class SsoAuthState {

    data class SsoUrl(val url: String) : SsoAuthState()

    object SsoClientRegistrationSuccessful : SsoAuthState()
}
