/*
 * State reducer that applies a new selected location. It maps the location to display info using
 * the flag from the view model's current state and stores the location itself; a null location
 * clears both fields.
 */
package com.dalnotec.commonfeatures.storelocations.ui.map.viewmodel

import com.dalnotec.commonfeatures.storelocations.domain.model.Location
import com.dalnotec.commonfeatures.storelocations.ui.map.model.SelectedLocationInfoUi
import com.dalnotec.commonfeatures.storelocations.ui.map.viewmodel.StoreLocationsMapViewModel.ViewState

internal class StoreLocationsMapViewModelOnSelectLocationClosure1x3(
    private val newSelectedLocation: Location?,
    private val model: StoreLocationsMapViewModel,
    private val selectedLocationInfoUi: SelectedLocationInfoUi?
) : (ViewState) -> ViewState {

    override fun invoke(vs: ViewState): ViewState {
        return vs.copy(
            selectedLocationInfoUi = newSelectedLocation?.let {
                model.selectedLocationInfoUiMapper.map(
                    it,
                    model.stateValue.isLocalizationAddressFormatV1Enabled
                )
            },
            selectedLocation = newSelectedLocation,
            isSelectActionVisible = !model.isLocationsVisibleOnly && selectedLocationInfoUi != null
        )
    }
}
