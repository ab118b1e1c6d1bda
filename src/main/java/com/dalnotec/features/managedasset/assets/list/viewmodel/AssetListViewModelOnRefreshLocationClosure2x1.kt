/*
 * Replaces the state's short detail UI with one whose middle text comes from the localized
 * location id format string, filled with the location's store id and then its name. The first and
 * last texts are left blank, and the string is fetched through the view model's resource provider
 * each time the closure runs.
 */
package com.dalnotec.features.managedasset.assets.list.viewmodel

import com.dalnotec.features.managedasset.view.AssetShortDetails
import com.dalnotec.localization.R
import com.dalnotec.scmsdk.api.features.locations.model.LocationsPage

internal class AssetListViewModelOnRefreshLocationClosure2x1(
    private val viewModel: AssetListViewModel,
    private val location: LocationsPage.Location
) : (AssetListViewModel.ViewState) -> AssetListViewModel.ViewState {
    override fun invoke(it: AssetListViewModel.ViewState) = it.copy(
        shortDetailUi = AssetShortDetails.ShortDetailUi(
            "",
            viewModel.resourceProvider.getString(
                R.string.managed_asset__location_id_format,
                location.storeId,
                location.name
            ),
            ""
        )
    )
}
