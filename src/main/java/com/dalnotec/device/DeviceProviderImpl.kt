/*
 * Supplies client credentials for a given environment and domain by looking them up in the static
 * AuthorizationTokenDomain table. Callers can get either the raw client id or a Base64
 * "clientId:clientSecret" token, and the class also reports a fixed user agent string. Both public
 * lookups go through one private resolver, which picks the matching entry and passes it to a
 * lambda. An unmatched domain or environment yields an empty string rather than an error.
 */
package com.dalnotec.device

import android.util.Base64
import com.dalnotec.scmcoredata.api.device.providers.DeviceProvider
import com.dalnotec.scsdk.domain.models.environments.Domain
import com.dalnotec.scsdk.domain.models.environments.Environment
import javax.inject.Inject

class DeviceProviderImpl @Inject constructor() : DeviceProvider {

    override fun getAuthorizationToken(environment: Environment, domain: Domain): String {
        return getAuthorizationTokenEnvironment(environment, domain) { authTokenEnv ->
            buildAuthorizationToken(authTokenEnv.clientId, authTokenEnv.clientSecret)
        }
    }

    private fun buildAuthorizationToken(clientId: String, clientSecret: String): String {
        // Kotlin's toByteArray defaults to UTF-8, so a non-ASCII id or secret is encoded as
        // multi-byte sequences before Base64.
        val authorizationTokenByteArray = "$clientId:$clientSecret".toByteArray()
        // NO_WRAP keeps the encoded token on a single line with no trailing newline.
        return Base64.encode(authorizationTokenByteArray, Base64.NO_WRAP)
            .toString(Charsets.UTF_8)
    }

    override fun getClientId(environment: Environment, domain: Domain): String {
        return getAuthorizationTokenEnvironment(environment, domain) { authTokenEnv ->
            authTokenEnv.clientId
        }
    }

    private fun getAuthorizationTokenEnvironment(
        environment: Environment,
        domain: Domain,
        action: (AuthorizationTokenDomain.AuthorizationTokenEnvironment) -> String,
    ): String {
        // An environment with an empty value is matched by its title instead.
        val environmentTitle = environment.value.ifEmpty { environment.title }

        // The domain match is a case-insensitive substring test, so the first table entry whose
        // title appears anywhere in domain.value wins. For example, title "eu" matches value
        // "api-EU", which makes the table order significant.
        return AuthorizationTokenDomain.AUTHORIZATION_TOKENS.firstOrNull {
            domain.value.contains(it.title, true)
        }?.environments?.firstOrNull {
            it.title.equals(environmentTitle, true)
        }?.let {
            action(it)
        } ?: ""
    }

    override val userAgent: String get() {
        return "Android/2403.1"
    }
}
