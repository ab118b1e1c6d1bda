/*
 * Builds BadgesTutorialViewModel for ViewModelProvider, passing on unchanged the three
 * dependencies supplied through the injected constructor.
 */
package com.dalnotec.features.badgesTutorial

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.observer.home.HomeEvent
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scmcoredata.domain.logic.badges.BadgesTutorialInteractor
import javax.inject.Inject

class BadgesTutorialViewModelFactory @Inject constructor(
    private val homeEventsEmitter: FlowObserverEmitter<HomeEvent>,
    private val badgesTutorialInteractor: BadgesTutorialInteractor,
    private val resourceProvider: ResourceProvider,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not consulted, so each call constructs a fresh view model. The cast to T
        // is unchecked, which the suppression above silences.
        return BadgesTutorialViewModel(
            homeEventsEmitter = homeEventsEmitter,
            badgesTutorialInteractor = badgesTutorialInteractor,
            resourceProvider = resourceProvider,
        ) as T
    }
}
