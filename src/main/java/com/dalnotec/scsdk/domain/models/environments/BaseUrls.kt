/*
 * Holds the set of endpoint URLs for one domain and environment pair. Each URL defaults to an
 * empty string, but the domain and environment must be supplied.
 */
package com.dalnotec.scsdk.domain.models.environments

data class BaseUrls(
    val jwtAuthUrl: String = "",
    val scAuthUrl: String = "",
    val ctAuthUrl: String = "",
    val ctApiUrl: String = "",
    val wfApiUrl: String = "",
    val scApiUrl: String = "",
    val invApiUrl: String = "",
    val jsApiUrl: String = "",
    val budgetInsightsUrl: String = "",
    val registrationApiUrl: String = "",
    val domain: Domain,
    val environment: Environment
)
