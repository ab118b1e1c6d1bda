/*
 * Marks the start of an initial load. It sets the loading flag, takes the search text from the
 * view model's UI parameter query, and stores both feature flag values passed in.
 */
package com.dalnotec.commonfeatures.storelocations.ui.list.viewmodel

internal class StoreLocationsListViewModelClosure2x1(
    private val viewModel: StoreLocationsListViewModel,
    private val isLocalizationAddressFormatV1Enabled: Boolean,
    private val isMobileRadiusMeasureEnabled: Boolean,
) : (StoreLocationsListViewModel.ViewState) -> StoreLocationsListViewModel.ViewState {

    override fun invoke(state: StoreLocationsListViewModel.ViewState): StoreLocationsListViewModel.ViewState {
        // A null query becomes an empty search text through orEmpty.
        return state.copy(
            isInitialLoading = true,
            searchText = viewModel.storeLocationsUiParam.query.orEmpty(),
            isLocalizationAddressFormatV1Enabled = isLocalizationAddressFormatV1Enabled,
            isMobileRadiusMeasureEnabled = isMobileRadiusMeasureEnabled,
        )
    }
}
