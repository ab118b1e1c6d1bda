/*
 * Builds the two asset endpoint URLs by applying endpoint extension functions to the authorized
 * base URL held in UrlSettings.
 */
package com.dalnotec.scmsdk.data.core.providers

import com.dalnotec.scmsdk.data.core.remote.tools.endpoints.assets
import com.dalnotec.scmsdk.data.core.remote.tools.endpoints.filteredAssets
import com.dalnotec.scmsdk.data.datasources.settings.UrlSettings

internal class AssetProviderDelegateImpl(
    private val urlSettings: UrlSettings
) : AssetProviderDelegate {

    /**
     * Reads scAuthorizedUrl on each call rather than storing it, so the result follows whatever
     * UrlSettings currently returns.
     */
    override fun provideAssets(): String {
        return urlSettings.scAuthorizedUrl.assets()
    }

    override fun provideFilteredAssets(): String {
        return urlSettings.scAuthorizedUrl.filteredAssets()
    }
}
