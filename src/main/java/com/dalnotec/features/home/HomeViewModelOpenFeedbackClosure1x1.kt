/*
 * Maps a location id to the event that opens the feedback screen for that location.
 */
package com.dalnotec.features.home

internal object HomeViewModelOpenFeedbackClosure1x1 : (Int) -> HomeViewModel.Event {
    override fun invoke(locationId: Int): HomeViewModel.Event {
        return HomeViewModel.Event.GoToFeedbackScreen(locationId)
    }
}
