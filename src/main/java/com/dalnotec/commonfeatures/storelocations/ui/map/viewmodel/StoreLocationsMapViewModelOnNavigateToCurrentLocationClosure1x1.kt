/*
 * State reducer that marks the view state as navigating by setting isNavigate to true.
 */
package com.dalnotec.commonfeatures.storelocations.ui.map.viewmodel

import com.dalnotec.commonfeatures.storelocations.ui.map.viewmodel.StoreLocationsMapViewModel.ViewState

internal object StoreLocationsMapViewModelOnNavigateToCurrentLocationClosure1x1 : (ViewState) -> ViewState {

    override fun invoke(it: ViewState): ViewState = it.copy(
        isNavigate = true
    )
}
