/*
 * Copies the base URLs from a configuration params object into the shared UrlSettings, one field
 * per URL, so later reads of those settings see the new values.
 */
package com.dalnotec.scmsdk.data.repositories.tools

import com.dalnotec.scmsdk.api.features.tools.ConfigurationBaseUrlsParams
import com.dalnotec.scmsdk.data.datasources.settings.UrlSettings
import com.dalnotec.scmsdk.domain.repositories.tools.ToolsRepository

internal class ToolsRepositoryImpl(private val urlSettings: UrlSettings) : ToolsRepository {

    /**
     * No checks are made, and each incoming value replaces the stored setting as given.
     */
    override suspend fun updateUrls(baseUrls: ConfigurationBaseUrlsParams) {
        with(urlSettings) {
            scUnAuthorizedUrl = baseUrls.scUnAuthorizedUrl
            scAuthorizationUrl = baseUrls.scAuthorizationUrl
            scAuthorizedUrl = baseUrls.scAuthorizedUrl
            jwtAuthorizationUrl = baseUrls.jwtAuthorizationUrl
            budgetInsideUrl = baseUrls.budgetInsightsUrl
        }
    }
}
