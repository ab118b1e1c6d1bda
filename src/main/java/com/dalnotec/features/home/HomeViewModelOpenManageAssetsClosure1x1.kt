/*
 * Maps a location id to the event that opens the manage-assets screen, with the id wrapped as a
 * Location asset type.
 */
package com.dalnotec.features.home

import com.dalnotec.scsdk.domain.models.managedasset.ManagedAssetType

internal object HomeViewModelOpenManageAssetsClosure1x1 : (Int) -> HomeViewModel.Event {
    override fun invoke(locationId: Int): HomeViewModel.Event {
        return HomeViewModel.Event.GoToManageAssetsScreen(ManagedAssetType.Location(locationId))
    }
}
