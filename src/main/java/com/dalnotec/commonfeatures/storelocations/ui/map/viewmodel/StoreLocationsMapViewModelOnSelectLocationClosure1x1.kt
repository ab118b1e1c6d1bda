/*
 * State reducer that sets isNavigate to false and copies every other view state field unchanged.
 */
package com.dalnotec.commonfeatures.storelocations.ui.map.viewmodel

import com.dalnotec.commonfeatures.storelocations.ui.map.viewmodel.StoreLocationsMapViewModel.ViewState

internal object StoreLocationsMapViewModelOnSelectLocationClosure1x1 : (ViewState) -> ViewState {

    override fun invoke(it: ViewState): ViewState = it.copy(
        isNavigate = false
    )
}
