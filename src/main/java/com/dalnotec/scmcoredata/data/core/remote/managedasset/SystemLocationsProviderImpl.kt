/*
 * Returns three fixed system locations without any remote call, each keyed by its label with its
 * number as the value, e.g. "Outdoors" -> 2.
 */
package com.dalnotec.scmcoredata.data.core.remote.managedasset

import com.dalnotec.scmcoredata.data.datasources.remote.managedasset.SystemLocationsProvider
import javax.inject.Inject

class SystemLocationsProviderImpl @Inject constructor() : SystemLocationsProvider {

    override suspend fun getSystemLocations(): Map<String, Int> {
        return listOf(1 to "Indoors", 2 to "Outdoors", 3 to "Partially Indoors & Outdoors")
            .associate { it.second to it.first }
    }
}
