/*
 * Keeps the list state for the parts screen through a view-state delegate. Choosing a location
 * stores it and starts a load, and refresh repeats the load for that stored location. Each load
 * gets a sequence number, and only the newest load may write its parts or clear the loading flag.
 * Load errors are sent to exceptionsEmitter. Search text is stored in the state, but the parts
 * list is not filtered here.
 */
package com.dalnotec.presentation.ui.inventory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.archkit.viewmodel.ViewStateDelegate
import com.dalnotec.archkit.viewmodel.ViewStateDelegateImpl
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scmsdk.api.features.locations.model.LocationsPage
import com.dalnotec.scsdk.domain.models.inventory.Part
import com.dalnotec.scsdk.domain.repository.InventoryRepository
import com.dalnotec.toolskit.extensions.safeLaunch
import kotlinx.coroutines.withContext

/**
 * The parts stocked at the chosen location, with the search text the list is filtered by.
 */
class PartListViewModel(
    private val inventoryRepository: InventoryRepository,
    private val resourceProvider: ResourceProvider,
    private val exceptionsEmitter: FlowObserverEmitter<Throwable>,
    private val dispatcherProvider: DispatcherProvider
) : ViewModel(), ViewStateDelegate<PartListViewModel.ViewState, PartListViewModel.Event>
by ViewStateDelegateImpl(PartListViewModel.ViewState()) {

    /**
     * Stays null until the first onLocationSelected. While it is null, loadParts returns without
     * doing anything.
     */
    private var location: LocationsPage.Location? = null

    /**
     * A counter of started loads. A load updates the state only if this counter still equals the
     * number it was given when it started.
     */
    private var loadRequest = 0

    data class ViewState(
        val isLoading: Boolean = false,
        val searchText: String = "",
        val isEmptyViewVisible: Boolean = false,
        val parts: List<Part> = emptyList()
    )

    sealed interface Event {
        data class GoToPartDetailsScreen(val part: Part) : Event
    }

    fun onSearch(text: String) {
        // Only searchText changes; the parts list and the loading flags are left as they are.
        viewModelScope.reduce { it.copy(searchText = text) }
    }

    fun onLocationSelected(location: LocationsPage.Location) {
        this.location = location
        loadParts()
    }

    /** Reloads the parts of the location chosen last; with none chosen there is nothing to load. */
    fun onRefresh() = loadParts()

    private fun loadParts() {
        // With no location chosen, the method returns before the counter moves, so no load starts
        // and the state stays the same.
        val locationId = location?.id ?: return
        // Example: the user selects location A (request 1) and then location B (request 2) before
        // A finishes. When A's result arrives, loadRequest is 2, so A's parts are dropped.
        val request = ++loadRequest
        viewModelScope.safeLaunch({ throwable ->
            if (request == loadRequest) reduce { it.copy(isLoading = false) }
            exceptionsEmitter.emit(throwable)
        }) {
            // Every load sets isLoading to true when it starts, including one that a later request
            // will make stale.
            reduce { it.copy(isLoading = true) }
            val parts = withContext(dispatcherProvider.background()) {
                inventoryRepository.loadPartsForLocation(locationId)
            }
            // If a newer request started while this one was waiting, the newer request's result
            // wins, and this one's result is discarded without being shown.
            if (request == loadRequest) {
                reduce { it.copy(isLoading = false, parts = parts, isEmptyViewVisible = parts.isEmpty()) }
            }
        }
    }
}
