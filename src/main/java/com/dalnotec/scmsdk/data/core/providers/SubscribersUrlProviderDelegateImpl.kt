/*
 * Supplies the subsidiary, trade, note address and GL code endpoint URLs. It applies endpoint
 * extensions to the authorized base URL from UrlSettings, and evaluates that URL afresh on each
 * call.
 */
package com.dalnotec.scmsdk.data.core.providers

import com.dalnotec.scmsdk.data.core.remote.tools.endpoints.currentSubsidiaries
import com.dalnotec.scmsdk.data.core.remote.tools.endpoints.glCodes
import com.dalnotec.scmsdk.data.core.remote.tools.endpoints.noteAddresses
import com.dalnotec.scmsdk.data.core.remote.tools.endpoints.subsidiaries
import com.dalnotec.scmsdk.data.core.remote.tools.endpoints.subsidiariesTrades
import com.dalnotec.scmsdk.data.datasources.settings.UrlSettings

/**
 * Implementation of [SubscribersUrlProviderDelegate].
 * Responsible for providing the Subscribers related endpoints.
 */
internal class SubscribersUrlProviderDelegateImpl(private val urlSettings: UrlSettings) : SubscribersUrlProviderDelegate {

    /**
     * Of the five URLs here, only this one and provideGlCodes appear in
     * UrlProviderImpl.provideAuthorizationUrls.
     */
    override fun provideSubsidiaries() = urlSettings.scAuthorizedUrl.subsidiaries()
    override fun provideCurrentSubsidiaries() = urlSettings.scAuthorizedUrl.currentSubsidiaries()
    override fun provideSubsidiariesTrades() = urlSettings.scAuthorizedUrl.subsidiariesTrades()
    override fun provideNoteAddresses() = urlSettings.scAuthorizedUrl.noteAddresses()
    override fun provideGlCodes() = urlSettings.scAuthorizedUrl.glCodes()
}
