/*
 * Builds a StoreLocationsListViewModel through Dagger assisted injection by combining one runtime
 * StoreLocationsListUiParams value with collaborators taken from the graph. A caller passes the
 * params to the nested Factory and receives this ViewModelProvider.Factory. It then hands that
 * factory to a ViewModelProvider, which calls create(modelClass) whenever it needs the view model.
 */
package com.dalnotec.commonfeatures.storelocations.ui.list.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.commonfeatures.common.ExceptionMapper
import com.dalnotec.commonfeatures.storelocations.domain.StoreLocationsInteractor
import com.dalnotec.commonfeatures.storelocations.domain.model.Location
import com.dalnotec.commonfeatures.storelocations.ui.list.mapper.StoreLocationListUiMapper
import com.dalnotec.commonfeatures.storelocations.ui.list.model.StoreLocationsListUiParams
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.platformtoolskit.providers.location.LocationProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class StoreLocationsListViewModelFactory @AssistedInject constructor(
    @Assisted private val storeLocationsUiParam: StoreLocationsListUiParams,
    private val context: Context,
    private val exceptionsEmitter: FlowObserverEmitter<Throwable>,
    private val locationEmitter: FlowObserverEmitter<Location>,
    private val storeLocationsInteractor: StoreLocationsInteractor,
    private val dispatcherProvider: DispatcherProvider,
    private val resourceProvider: ResourceProvider,
    private val storeLocationListUiMapper: StoreLocationListUiMapper,
    private val exceptionMapper: ExceptionMapper,
    private val locationProvider: LocationProvider
) : ViewModelProvider.Factory {

    @AssistedFactory
    interface Factory {
        fun create(storeLocationsUiParam: StoreLocationsListUiParams): StoreLocationsListViewModelFactory
    }

    /**
     * modelClass is not checked. Each call builds a new StoreLocationsListViewModel and casts it
     * unchecked to T, so this factory is only for that type. Arguments follow the view model's
     * order, with context before the params.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        StoreLocationsListViewModel(
            context,
            storeLocationsUiParam,
            exceptionsEmitter,
            locationEmitter,
            storeLocationsInteractor,
            dispatcherProvider,
            resourceProvider,
            storeLocationListUiMapper,
            exceptionMapper,
            locationProvider
        ) as T
}
