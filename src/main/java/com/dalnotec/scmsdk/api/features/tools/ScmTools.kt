/*
 * Suspending setup call that takes the full set of base URLs at once.
 */
package com.dalnotec.scmsdk.api.features.tools

interface ScmTools {
    suspend fun setupUrls(baseUrls: ConfigurationBaseUrlsParams)
}
