/*
 * State reducer that stores the given location as the selected one and clears the loading flag in
 * the same copy, so both change in a single state update.
 */
package com.dalnotec.features.siteaudit.main

import com.dalnotec.scmsdk.api.features.locations.model.LocationsPage

internal class MainSiteAuditViewModelOnLocationSelectedClosure1x3x1(private val location: LocationsPage.Location) :
    Function1<MainSiteAuditViewModel.ViewState, MainSiteAuditViewModel.ViewState> {

    override fun invoke(currentState: MainSiteAuditViewModel.ViewState): MainSiteAuditViewModel.ViewState {
        return currentState.copy(
            isLoading = false,
            selectedLocation = location
        )
    }
}
