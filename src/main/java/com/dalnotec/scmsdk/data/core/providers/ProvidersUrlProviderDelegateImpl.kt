/*
 * Builds service-provider endpoint URLs by applying one endpoint extension per method to the
 * authorized base URL from UrlSettings.
 */
package com.dalnotec.scmsdk.data.core.providers

import com.dalnotec.scmsdk.data.core.remote.tools.endpoints.providers
import com.dalnotec.scmsdk.data.core.remote.tools.endpoints.provideProviderById
import com.dalnotec.scmsdk.data.core.remote.tools.endpoints.provideProviderByTrade
import com.dalnotec.scmsdk.data.datasources.settings.UrlSettings

internal class ProvidersUrlProviderDelegateImpl(
    private val urlSettings: UrlSettings
) : ProvidersUrlProviderDelegate {

    override fun provideProviders(): String {
        return urlSettings.scAuthorizedUrl.providers()
    }

    /**
     * Takes no id, so the id or trade value must be added by the caller; the same applies to
     * provideProviderByTrade.
     */
    override fun provideProviderById(): String {
        return urlSettings.scAuthorizedUrl.provideProviderById()
    }

    override fun provideProviderByTrade(): String {
        return urlSettings.scAuthorizedUrl.provideProviderByTrade()
    }
}
