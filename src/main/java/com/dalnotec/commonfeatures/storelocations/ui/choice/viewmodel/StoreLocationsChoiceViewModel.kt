/*
 * Builds the pager setup for choosing a store location. There is always a list page, and a map
 * page is added only when Google Play services are available; each page is paired with its title
 * string. The init block sets up the pages first and then subscribes to the location flow. From
 * then on, every emitted location sends a GoToStoreLocationsMap event. State changes go through
 * the delegate's reduce and events through sendEvent, both on viewModelScope.
 */
package com.dalnotec.commonfeatures.storelocations.ui.choice.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dalnotec.archkit.observers.FlowObserver
import com.dalnotec.archkit.viewmodel.ViewStateDelegate
import com.dalnotec.archkit.viewmodel.ViewStateDelegateImpl
import com.dalnotec.commonfeatures.storelocations.domain.model.Location
import com.dalnotec.commonfeatures.storelocations.ui.choice.adapter.StoreLocationsChoicePagerAdapter.StoreChoiceFragmentType
import com.dalnotec.commonfeatures.storelocations.ui.choice.model.StoreChoiceViewPagerState
import com.dalnotec.platformtoolskit.providers.GooglePlayServicesProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class StoreLocationsChoiceViewModel(
    private val locationFlow: FlowObserver<Location>,
    private val googlePlayServicesProvider: GooglePlayServicesProvider,
    private val resourceProvider: ResourceProvider
) : ViewModel(),
    ViewStateDelegate<StoreLocationsChoiceViewModel.ViewState,
            StoreLocationsChoiceViewModel.Event> by ViewStateDelegateImpl(ViewState()) {

    /**
     * The defaults describe no pages and an offscreen limit of -1 until init replaces them.
     */
    data class ViewState(
        val isMapVisible: Boolean = false,
        val viewPagerState: StoreChoiceViewPagerState = StoreChoiceViewPagerState(
            -1,
            emptyList()
        )
    )

    sealed interface Event {
        object GoToStoreLocationsMap : Event
    }

    init {
        loadFragmentTypes()
        subscribeToSelectedLocation()
    }

    /**
     * The emitted Location itself is ignored, since each emission only triggers navigation.
     * Collection stops when viewModelScope is cancelled.
     */
    private fun subscribeToSelectedLocation() {
        locationFlow.subscribe()
            .onEach { viewModelScope.sendEvent(Event.GoToStoreLocationsMap) }
            .launchIn(viewModelScope)
    }

    private fun loadFragmentTypes() {
        val pages = mutableListOf<Pair<StoreChoiceFragmentType, String>>()
        pages.add(StoreChoiceFragmentType.LIST to resourceProvider.getString(StoreChoiceFragmentType.LIST.resId))
        if (googlePlayServicesProvider.isGoogleApiAvailable()) {
            pages.add(StoreChoiceFragmentType.MAP to resourceProvider.getString(StoreChoiceFragmentType.MAP.resId))
        }
        // With Play services, pages is [LIST, MAP] and has size 2, so the map is visible and the
        // limit is OFFSCREEN_PAGE_LIMIT. Without them only LIST remains, the map is hidden and the
        // limit stays -1.
        viewModelScope.reduce {
            it.copy(
                isMapVisible = pages.size > 1,
                viewPagerState = StoreChoiceViewPagerState(
                    if (pages.size > 1) OFFSCREEN_PAGE_LIMIT else -1,
                    pages
                )
            )
        }
    }
}
