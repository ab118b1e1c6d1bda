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
     * All Subscribers endpoints are built from scAuthorizedUrl. Of these, only provideSubsidiaries
     * and provideGlCodes appear in UrlProviderImpl's authorization list.
     */
    override fun provideSubsidiaries() = subsidiaries(urlSettings.scAuthorizedUrl)
    override fun provideCurrentSubsidiaries() = currentSubsidiaries(urlSettings.scAuthorizedUrl)
    /**
     * The other three URLs are still built on the authorized host even though they are not in that
     * list.
     */
    override fun provideSubsidiariesTrades() = subsidiariesTrades(urlSettings.scAuthorizedUrl)
    override fun provideNoteAddresses() = noteAddresses(urlSettings.scAuthorizedUrl)
    override fun provideGlCodes() = glCodes(urlSettings.scAuthorizedUrl)
}
