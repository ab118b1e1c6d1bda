/*
 * State reducer that clears the selection: both selected-location fields become null and the
 * select action is hidden.
 */
package com.dalnotec.commonfeatures.storelocations.ui.map.viewmodel

import com.dalnotec.commonfeatures.storelocations.ui.map.viewmodel.StoreLocationsMapViewModel.ViewState

internal object StoreLocationsMapViewModelOnResetSelectionClosure1x1 : (ViewState) -> ViewState {

    override fun invoke(it: ViewState): ViewState = it.copy(
        selectedLocationInfoUi = null,
        selectedLocation = null,
        isSelectActionVisible = false
    )
}
