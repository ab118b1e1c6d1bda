/*
 * Builds StoreLocationsMapViewModel instances from two values chosen at runtime, the request key
 * and the visible-only flag, plus collaborators that Dagger injects. A caller gets the Factory and
 * calls create with the two runtime values. It then hands the result to a ViewModelProvider, which
 * calls create(modelClass) to construct the view model with all stored values.
 */
package com.dalnotec.commonfeatures.storelocations.ui.map.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dalnotec.archkit.observers.FlowObserver
import com.dalnotec.commonfeatures.storelocations.domain.StoreLocationsInteractor
import com.dalnotec.commonfeatures.storelocations.domain.model.Location
import com.dalnotec.commonfeatures.storelocations.ui.map.mapper.MarkerInfoUiMapper
import com.dalnotec.commonfeatures.storelocations.ui.map.mapper.SelectedLocationInfoUiMapper
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.location.LocationProvider

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class StoreLocationsMapViewModelFactory @AssistedInject constructor(
    @Assisted private val requestKey: String,
    @Assisted private val isLocationsVisibleOnly: Boolean,
    private val locationProvider: LocationProvider,
    private val dispatcherProvider: DispatcherProvider,
    private val storeLocationsInteractor: StoreLocationsInteractor,
    private val locationFlow: FlowObserver<Location>,
    private val selectedLocationInfoUiMapper: SelectedLocationInfoUiMapper,
    private val markerInfoUiMapper: MarkerInfoUiMapper
) : ViewModelProvider.Factory {

    @AssistedFactory
    interface Factory {
        fun create(requestKey: String, isLocationVisibleOnly: Boolean): StoreLocationsMapViewModelFactory
    }

    /**
     * modelClass is never checked: every call returns a StoreLocationsMapViewModel cast unchecked
     * to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Arguments are positional, so their order must follow the view model's parameter list,
        // where locationFlow comes after both mappers.
        return StoreLocationsMapViewModel(
            requestKey,
            isLocationsVisibleOnly,
            locationProvider,
            dispatcherProvider,
            storeLocationsInteractor,
            selectedLocationInfoUiMapper,
            markerInfoUiMapper,
            locationFlow
        ) as T
    }
}
