/*
 * Supplies StoreLocationsChoiceViewModel to ViewModelProvider. The three injected dependencies are
 * passed on unchanged. create ignores modelClass and returns a new StoreLocationsChoiceViewModel
 * cast to T, so this factory only builds that one type.
 */
package com.dalnotec.commonfeatures.storelocations.ui.choice.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dalnotec.archkit.observers.FlowObserver
import com.dalnotec.commonfeatures.storelocations.domain.model.Location
import com.dalnotec.platformtoolskit.providers.GooglePlayServicesProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider

import javax.inject.Inject

class StoreLocationsChoiceViewModelFactory @Inject constructor(
    private val locationFlow: FlowObserver<Location>,
    private val googlePlayServicesProvider: GooglePlayServicesProvider,
    private val resourceProvider: ResourceProvider
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return StoreLocationsChoiceViewModel(
            locationFlow,
            googlePlayServicesProvider,
            resourceProvider
        ) as T
    }
}
