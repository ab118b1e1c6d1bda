/*
 * Maps a location id to the event that opens the badges screen for that location.
 */
package com.dalnotec.features.home

internal object HomeViewModelOpenBadgesClosure1x1 : (Int) -> HomeViewModel.Event {
    override fun invoke(locationId: Int): HomeViewModel.Event {
        return HomeViewModel.Event.GoToBadgesScreen(locationId)
    }
}
