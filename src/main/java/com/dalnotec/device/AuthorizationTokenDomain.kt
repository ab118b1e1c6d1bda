package com.dalnotec.device

/**
 * OAuth client credentials per server domain and environment, read by DeviceProviderImpl. The
 * deployment's client ids and secrets are not part of the sources, so the table starts empty and
 * every lookup falls back to an empty token and client id.
 */
data class AuthorizationTokenDomain(
    val title: String,
    val environments: List<AuthorizationTokenEnvironment>
) {

    data class AuthorizationTokenEnvironment(
        val title: String,
        val clientId: String,
        val clientSecret: String
    )

    companion object {
        val AUTHORIZATION_TOKENS: List<AuthorizationTokenDomain> = emptyList()
    }
}
