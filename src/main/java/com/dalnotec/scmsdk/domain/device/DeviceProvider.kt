/*
 * Declares read-only device, OS, locale and app details, and a nullable authorization token with a
 * suspending call to replace it.
 */
package com.dalnotec.scmsdk.domain.device

interface DeviceProvider {

    val deviceId: String
    val uniqueId: String
    val deviceTitle: String
    val deviceDescription: String
    val deviceModel: String
    val localizeFormatHeaders: Map<String, String>
    val osTitle: String
    val osRelease: String
    val authorization: String?
    val userAgent: String
    val languageCode: String
    val country: String
    val currentLanguage: String
    val appRelease: String

    /**
     * Accepts null, matching the nullable authorization property.
     */
    suspend fun updateAuthorizationToken(token: String?)
}
