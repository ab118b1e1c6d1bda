/*
 * Drives a store-locations map screen by holding a ViewState and sending one-shot Events to the
 * view. On creation it reads the address-format flag on the background dispatcher, subscribes to
 * the interactor's store list (turning each list into markers) and to locationFlow, whose
 * emissions go through the same selection path as user taps, then asks for location permissions.
 * The isNavigate flag switches between following the user's own position and showing one chosen
 * store. selectedLocation and selectedLocationInfoUi are always set or cleared together, and
 * onApplyStore reads selectedLocation to return the chosen store.
 */
package com.dalnotec.commonfeatures.storelocations.ui.map.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.dalnotec.archkit.observers.FlowObserver
import com.dalnotec.archkit.viewmodel.ViewStateDelegate
import com.dalnotec.archkit.viewmodel.ViewStateDelegateImpl
import com.dalnotec.commonfeatures.storelocations.domain.StoreLocationsInteractor
import com.dalnotec.commonfeatures.storelocations.domain.model.Location
import com.dalnotec.commonfeatures.storelocations.ui.map.mapper.MarkerInfoUiMapper
import com.dalnotec.commonfeatures.storelocations.ui.map.mapper.SelectedLocationInfoUiMapper
import com.dalnotec.commonfeatures.storelocations.ui.map.model.MarkerInfoUi
import com.dalnotec.commonfeatures.storelocations.ui.map.model.SelectedLocationInfoUi
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.location.LocationProvider
import com.dalnotec.toolskit.extensions.safeLaunch
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

private const val CURRENT_LOCATION_ZOOM_LVL = 10.5f
private const val SELECTED_ITEM_ZOOM_LVL = 17f

class StoreLocationsMapViewModel(
    private val requestKey: String,
    internal val isLocationsVisibleOnly: Boolean,
    private val locationProvider: LocationProvider,
    private val dispatcherProvider: DispatcherProvider,
    internal val storeLocationsInteractor: StoreLocationsInteractor,
    internal val selectedLocationInfoUiMapper: SelectedLocationInfoUiMapper,
    internal val markerInfoUiMapper: MarkerInfoUiMapper,
    private val locationFlow: FlowObserver<Location>,
) : ViewModel(),
    ViewStateDelegate<StoreLocationsMapViewModel.ViewState, StoreLocationsMapViewModel.Event> by ViewStateDelegateImpl(
        StoreLocationsMapViewModel.ViewState()
    ) {

    init {
        initData()
        subscribeOnLocations()
    }

    private fun initData() {
        // If the handler block runs instead of the main block, it still sets
        // isSelectActionVisible, so the select action's visibility does not depend on the flag
        // lookup.
        viewModelScope.safeLaunch(
            coroutineBlock = {
                val isLocalizationAddressFormatV1Enabled = withContext(dispatcherProvider.background()) {
                    storeLocationsInteractor.isAddressFormatFeatureEnabled()
                }

                reduce {
                    it.copy(
                        isLocalizationAddressFormatV1Enabled = isLocalizationAddressFormatV1Enabled,
                        isSelectActionVisible = !isLocationsVisibleOnly
                    )
                }
            },
            handler = {
                reduce { it.copy(isSelectActionVisible = !isLocationsVisibleOnly) }
            }
        )
    }

    private fun subscribeOnLocations() {
        storeLocationsInteractor.subscribeStoreLocations()
            .onEach { locations ->
                viewModelScope.reduce {
                    // One marker per location, kept in the same order as the list.
                    val markers = locations.locations.map(markerInfoUiMapper::map)

                    it.copy(locations = locations.locations, markers = markers)
                }
            }.launchIn(viewModelScope)

        // An outside selection is routed by id, so it clears the old marker and moves the camera
        // just as a tap does.
        locationFlow.subscribe()
            .onEach { onSelectLocation(it.id) }
            .launchIn(viewModelScope)

        viewModelScope.sendEvent(Event.RequestLocationPermissions)
    }

    fun onSelectLocation(locationId: Int) {
        // Choosing the store that is already selected does nothing. When nothing is selected, null
        // never equals the id, so the selection proceeds.
        if (stateValue.selectedLocationInfoUi?.locationId != locationId) {
            viewModelScope.launch {
                // Suspending reduce: waits until the state is updated before reading it below
                this@StoreLocationsMapViewModel.reduce { it.copy(isNavigate = false) }

                // The previous marker is unselected before the new store is looked up.
                stateValue.selectedLocationInfoUi?.let { sendEvent(Event.UnSelectMarker(locationId = it.locationId)) }

                // The lookup uses the list held at this moment. If the id is not in it, for
                // example because the locations have not arrived yet, both selection fields are
                // cleared and no move event is sent.
                val selectedLocation = stateValue.locations.firstOrNull { it.id == locationId }
                val selectedLocationUi =
                    selectedLocation?.let {
                        selectedLocationInfoUiMapper.map(
                            it,
                            stateValue.isLocalizationAddressFormatV1Enabled
                        )
                    }

                reduce {
                    it.copy(
                        selectedLocationInfoUi = selectedLocationUi,
                        selectedLocation = selectedLocation,
                        isNavigate = false
                    )
                }

                // The camera zooms close in on the chosen store.
                selectedLocation?.let { location ->
                    sendEvent(
                        Event.MoveToLocation(
                            currentLocation = LatLng(location.latitude, location.longitude),
                            zoomLvl = 17f
                        )
                    )
                }
            }
        }
    }

    fun onResetSelection() {
        // With nothing selected this is a no-op. Otherwise isNavigate goes back to true, which
        // lets onMoveToCurrentLocation act again.
        stateValue.selectedLocationInfoUi?.let {
            viewModelScope.launch {
                sendEvent(Event.UnSelectMarker(locationId = it.locationId))
                reduce { viewState ->
                    viewState.copy(
                        selectedLocation = null,
                        selectedLocationInfoUi = null,
                        isNavigate = true,
                    )
                }
            }
        }
    }

    fun onMoveToCurrentLocation() {
        viewModelScope.launch {
            // The camera follows the user's position only while no store is selected, because
            // onSelectLocation sets isNavigate to false.
            if (!stateValue.isNavigate) return@launch

            // This suspends until the provider emits its first non-null location. If the flow ends
            // without one, no event is sent.
            val currentLocation = locationProvider.subscribeLocation()
                .filterNotNull()
                .firstOrNull()

            currentLocation?.let { location ->
                sendEvent(
                    Event.MoveToLocation(
                        currentLocation = LatLng(location.latitude, location.longitude),
                        zoomLvl = 10.5f
                    )
                )
            }
        }
    }

    fun onApplyStore() {
        viewModelScope.launch {
            // In display-only mode a store can never be applied.
            if (isLocationsVisibleOnly) return@launch

            val location = stateValue.selectedLocation ?: return@launch

            // The interactor is told about the choice before the view is asked to finish with the
            // result.
            storeLocationsInteractor.onSelectLocation(requestKey, location)

            sendEvent(Event.FinishWithResult(requestKey = requestKey, locationId = location.id))
        }
    }

    fun onNavigateToCurrentLocation() {
        viewModelScope.launch {
            // This clears the selection like onResetSelection does, but it sends no UnSelectMarker
            // event. It then asks for permissions again, as the view does at startup.
            reduce {
                it.copy(
                    isNavigate = true,
                    selectedLocationInfoUi = null,
                    selectedLocation = null
                )
            }

            sendEvent(Event.RequestLocationPermissions)
        }
    }

    /**
     * One-shot commands for the view. UnSelectMarker carries the id of the previously selected
     * store.
     */
    sealed interface Event {
        data class UnSelectMarker(val locationId: Int) : Event

        data class MoveToLocation(
            val currentLocation: LatLng,
            val zoomLvl: Float,
        ) : Event

        data class FinishWithResult(val requestKey: String, val locationId: Int) : Event
        object RequestLocationPermissions : Event
    }

    /**
     * isNavigate starts as true, so the map follows the user until a store is picked.
     * isSelectActionVisible stays false until initData sets it.
     */
    data class ViewState(
        val markers: List<MarkerInfoUi> = emptyList(),
        val selectedLocationInfoUi: SelectedLocationInfoUi? = null,
        val selectedLocation: Location? = null,
        val locations: List<Location> = emptyList(),
        val isNavigate: Boolean = true,
        val isLocalizationAddressFormatV1Enabled: Boolean = false,
        val isSelectActionVisible: Boolean = false,
    )
}
