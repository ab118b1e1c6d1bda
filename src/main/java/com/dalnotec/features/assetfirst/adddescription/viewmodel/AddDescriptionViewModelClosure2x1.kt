/*
 * Builds a view-state reducer that copies the incoming ViewState, filling its fields from an asset
 * and an optional location; every other field keeps its current value.
 */
package com.dalnotec.features.assetfirst.adddescription.viewmodel

import com.dalnotec.features.assetfirst.common.getStoreName
import com.dalnotec.scmsdk.api.features.locations.model.LocationsPage
import com.dalnotec.scsdk.domain.models.asset.Asset

internal class AddDescriptionViewModelClosure2x1(
    private val asset: Asset,
    private val location: LocationsPage.Location?
) : (AddDescriptionViewModel.ViewState) -> AddDescriptionViewModel.ViewState {
    override fun invoke(it: AddDescriptionViewModel.ViewState): AddDescriptionViewModel.ViewState {
        // A null location gives an empty store name, and a missing warranty or nte gives an empty
        // nte string rather than null.
        return it.copy(
            assetTagId = asset.tag,
            storeName = location?.getStoreName() ?: "",
            assetTag = asset.assetTag,
            nte = asset.warranty?.nte?.toString() ?: "",
            assetType = asset.type
        )
    }
}
