/*
 * Routes home events from a flow to the view model; only the badges-tutorial-read success case is
 * handled.
 */
package com.dalnotec.features.home

import com.dalnotec.observer.home.HomeEvent
import kotlinx.coroutines.flow.FlowCollector

internal class HomeEventEmitter(
    private val model: HomeViewModel
) : FlowCollector<HomeEvent> {

    override suspend fun emit(value: HomeEvent) {
        when (value) {
            is HomeEvent.BadgesTutorialReadSuccess -> {
                // updateShowBadgeNew runs before openBadges opens the badges.
                with(model) { updateShowBadgeNew() }
                model.openBadges()
            }
        }
    }
}
