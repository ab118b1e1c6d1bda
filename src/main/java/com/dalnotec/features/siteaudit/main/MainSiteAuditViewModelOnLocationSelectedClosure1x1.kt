/*
 * Suspend callable that looks up a location by the captured id through the view model's locations
 * source and returns its Result unchanged, so the caller handles a failed lookup.
 */
package com.dalnotec.features.siteaudit.main

import com.dalnotec.scmsdk.api.features.locations.model.LocationsPage
import kotlinx.coroutines.CoroutineScope

internal class MainSiteAuditViewModelOnLocationSelectedClosure1x1(
    private val viewModel: MainSiteAuditViewModel,
    private val locationId: Int
) : suspend (CoroutineScope) -> Result<LocationsPage.Location> {

    override suspend fun invoke(scope: CoroutineScope): Result<LocationsPage.Location> {
        return viewModel.scmLocations.getLocationById(locationId)
    }
}
