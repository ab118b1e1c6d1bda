package com.dalnotec.scmsdk.api.features.tools

/**
 * Holds every base URL the SDK needs, split by authorization state and feature area.
 */
data class ConfigurationBaseUrlsParams(
    val scUnAuthorizedUrl: String,
    val scAuthorizationUrl: String,
    val scAuthorizedUrl: String,
    /** if new schema from MSDK-351 will work correct must be removed */
    @Deprecated("if new schema from MSDK-351 will work correct must be removed")
    val jwtAuthorizationUrl: String,
    val budgetInsightsUrl: String
)
