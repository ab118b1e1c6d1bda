/*
 * State reducer that returns a copy of the view state with the localization address-format flag
 * turned off.
 */
package com.dalnotec.commonfeatures.storelocations.ui.map.viewmodel

import com.dalnotec.commonfeatures.storelocations.ui.map.viewmodel.StoreLocationsMapViewModel.ViewState

internal object StoreLocationsMapViewModelInitDataClosure1x1 : (ViewState) -> ViewState {

    override fun invoke(viewState: ViewState): ViewState = viewState.copy(
        isLocalizationAddressFormatV1Enabled = false
    )
}
