package com.dalnotec.scmsdk.data.core.providers

import com.dalnotec.scmsdk.data.core.remote.tools.endpoints.districts
import com.dalnotec.scmsdk.data.core.remote.tools.endpoints.locationById
import com.dalnotec.scmsdk.data.core.remote.tools.endpoints.locationByStoreId
import com.dalnotec.scmsdk.data.core.remote.tools.endpoints.locations
import com.dalnotec.scmsdk.data.datasources.settings.UrlSettings

/**
 * URLs are built per call from scAuthorizedUrl, so they track the current settings.
 */
class LocationUrlProviderDelegateImpl(
    private val urlSettings: UrlSettings
) : LocationUrlProviderDelegate {

    override fun provideLocations(): String {
        return locations(urlSettings.scAuthorizedUrl)
    }

    /**
     * Takes no id; any id has to be filled in after this returns.
     */
    override fun provideLocationById(): String {
        return locationById(urlSettings.scAuthorizedUrl)
    }

    /**
     * Takes no store id; it has to be filled in after this returns.
     */
    override fun provideLocationByStoreId(): String {
        return locationByStoreId(urlSettings.scAuthorizedUrl)
    }

    override fun provideDistricts(): String {
        return districts(urlSettings.scAuthorizedUrl)
    }
}
