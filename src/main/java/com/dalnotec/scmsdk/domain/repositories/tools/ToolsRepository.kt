/*
 * Declares one call that updates base URLs from ConfigurationBaseUrlsParams.
 */
package com.dalnotec.scmsdk.domain.repositories.tools

import com.dalnotec.scmsdk.api.features.tools.ConfigurationBaseUrlsParams

interface ToolsRepository {
    suspend fun updateUrls(baseUrls: ConfigurationBaseUrlsParams)
}
