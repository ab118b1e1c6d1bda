/*
 * Builds location endpoint URLs by applying one endpoint extension function per method to the
 * authorized base URL read from UrlSettings. None of the methods takes an id, so any location or
 * store identifier must be added by the caller.
 */
package com.dalnotec.scmsdk.data.core.providers

import com.dalnotec.scmsdk.data.core.remote.tools.endpoints.districts
import com.dalnotec.scmsdk.data.core.remote.tools.endpoints.locationById
import com.dalnotec.scmsdk.data.core.remote.tools.endpoints.locationByStoreId
import com.dalnotec.scmsdk.data.core.remote.tools.endpoints.locations
import com.dalnotec.scmsdk.data.datasources.settings.UrlSettings

internal class LocationUrlProviderDelegateImpl(
    private val urlSettings: UrlSettings
) : LocationUrlProviderDelegate {

    override fun provideLocations(): String {
        return urlSettings.scAuthorizedUrl.locations()
    }

    /**
     * Takes no id parameter; returns only the locationById extension's URL.
     */
    override fun provideLocationById(): String {
        return urlSettings.scAuthorizedUrl.locationById()
    }

    override fun provideLocationByStoreId(): String {
        return urlSettings.scAuthorizedUrl.locationByStoreId()
    }

    /**
     * Districts share the location provider and the same authorized base URL.
     */
    override fun provideDistricts(): String {
        return urlSettings.scAuthorizedUrl.districts()
    }
}
