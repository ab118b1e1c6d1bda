/*
 * Drives a three-page badges tutorial screen. On creation it loads image-and-text pages into view
 * state. When the user taps site access, it records the tutorial as shown, notifies the home
 * screen and asks the view to go back. State and one-off events go through the delegated
 * ViewStateDelegate.
 */
package com.dalnotec.features.badgesTutorial

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.archkit.viewmodel.ViewStateDelegate
import com.dalnotec.archkit.viewmodel.ViewStateDelegateImpl
import com.dalnotec.observer.home.HomeEvent
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scmcoredata.domain.logic.badges.BadgesTutorialInteractor
import kotlinx.coroutines.launch
import com.dalnotec.brandbook.R as BrandbookR
import com.dalnotec.localization.R as LocalizationR

class BadgesTutorialViewModel(
    private val homeEventsEmitter: FlowObserverEmitter<HomeEvent>,
    private val badgesTutorialInteractor: BadgesTutorialInteractor,
    private val resourceProvider: ResourceProvider,
) : ViewModel(),
    ViewStateDelegate<BadgesTutorialViewModel.ViewState, BadgesTutorialViewModel.Event> by ViewStateDelegateImpl(ViewState()) {

    init {
        // The qualifier takes the list from the view model's getter below rather than from any
        // same-named property of the state.
        viewModelScope.reduce { it.copy(badgesTutorialUiList = this@BadgesTutorialViewModel.badgesTutorialUiList) }
    }

    fun onSiteAccessClicked() {
        // The three steps run in order inside one coroutine, so if marking the tutorial shown
        // throws, neither the home event nor GoBack is sent.
        viewModelScope.launch {
            badgesTutorialInteractor.updateIsShown(true)
            homeEventsEmitter.emit(HomeEvent.BadgesTutorialReadSuccess)
            sendEvent(Event.GoBack)
        }
    }

    /**
     * This is a getter with no backing field, so each read rebuilds the list and fetches the
     * strings again. That is also why init can read it even though it is declared later.
     */
    private val badgesTutorialUiList: List<BadgeTutorialUi>
        get() = listOf(
            BadgeTutorialUi(
                BrandbookR.drawable.tutorial_1,
                resourceProvider.getString(LocalizationR.string.tutorial_page_1)
            ),
            BadgeTutorialUi(
                BrandbookR.drawable.tutorial_2,
                resourceProvider.getString(LocalizationR.string.tutorial_page_2)
            ),
            BadgeTutorialUi(
                BrandbookR.drawable.tutorial_3,
                resourceProvider.getString(LocalizationR.string.tutorial_page_3)
            )
        )

    data class ViewState(
        val badgesTutorialUiList: List<BadgeTutorialUi> = emptyList()
    )

    sealed class Event() {
        object GoBack : Event()
    }
}
