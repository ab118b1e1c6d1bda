/*
 * Appends fixed paths for the SAML IdP config, the OAuth token and the SSO client registration to
 * a base URL.
 */
package com.dalnotec.scmsdk.data.core.remote.tools.endpoints

internal fun String.ssoIdpConfig() = "$this/saml/idpConfig"

internal fun String.retrieveAccessToken() = "$this/oauth/token"

internal fun String.ssoClientRegistration() = "$this/sso/clients/register"
