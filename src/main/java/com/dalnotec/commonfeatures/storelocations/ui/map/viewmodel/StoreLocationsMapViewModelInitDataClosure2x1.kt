/*
 * State reducer that copies the view state with the address-format flag set to the value captured
 * at construction.
 */
package com.dalnotec.commonfeatures.storelocations.ui.map.viewmodel

import com.dalnotec.commonfeatures.storelocations.ui.map.viewmodel.StoreLocationsMapViewModel.ViewState

internal class StoreLocationsMapViewModelInitDataClosure2x1(
    private val isLocalizationAddressFormatV1Enabled: Boolean
) : (ViewState) -> ViewState {

    override fun invoke(viewState: ViewState): ViewState = viewState.copy(
        isLocalizationAddressFormatV1Enabled = isLocalizationAddressFormatV1Enabled
    )
}
