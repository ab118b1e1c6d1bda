package com.dalnotec.scmsdk.data.core.providers

import com.dalnotec.scmsdk.data.core.remote.tools.endpoints.providers
import com.dalnotec.scmsdk.data.core.remote.tools.endpoints.provideProviderById
import com.dalnotec.scmsdk.data.core.remote.tools.endpoints.provideProviderByTrade
import com.dalnotec.scmsdk.data.datasources.settings.UrlSettings

/**
 * Built per call from scAuthorizedUrl.
 */
class ProvidersUrlProviderDelegateImpl(
    private val urlSettings: UrlSettings
) : ProvidersUrlProviderDelegate {

    override fun provideProviders(): String {
        return providers(urlSettings.scAuthorizedUrl)
    }

    override fun provideProviderById(): String {
        // The one-argument call resolves to the imported top-level builder of the same name, not
        // to this member.
        return provideProviderById(urlSettings.scAuthorizedUrl)
    }

    override fun provideProviderByTrade(): String {
        // Also calls the imported one-argument builder, not this member.
        return provideProviderByTrade(urlSettings.scAuthorizedUrl)
    }
}
