/*
 * Shared string names for ktor AttributeKey instances; AUTH_HEADER_FEATURE names the key under
 * which the authorization header plugin is installed.
 */
package com.dalnotec.scmsdk.data.core.remote.feature

object HttpAttributeKey {

    const val AUTH_REFRESH_FEATURE = "AuthRefreshFeature"
    const val AUTH_HEADER_FEATURE = "AuthorizationHeaderFeature"
    const val AUTH_REFRESH_CIRCUIT_BREAKER = "AuthRefreshTokenFeature_circuitBreaker"
    const val UPDATE_APP_FEATURE = "UpdateApplicationFeature"

    const val AUTH_USER = "AuthUser"
    const val AUTH_CHILD_SUB = "AuthChildSubscriber"
}
