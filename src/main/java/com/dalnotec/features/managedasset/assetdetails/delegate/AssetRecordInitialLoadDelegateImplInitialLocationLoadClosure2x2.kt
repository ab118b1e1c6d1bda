/*
 * Builds a ViewState update that fills in a loaded record's location and asset details: the
 * warranty priority and provider, the store id and name, the trade, the asset itself and the brand
 * options.
 */
package com.dalnotec.features.managedasset.assetdetails.delegate

import com.dalnotec.features.managedasset.assetdetails.viewmodel.AssetRecordDetailsViewModel.ViewState
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.Asset
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.Trade
import com.dalnotec.scmcoredata.domain.logic.select.model.TextSelect
import com.dalnotec.scmsdk.api.features.locations.model.LocationsPage
import com.dalnotec.scsdk.domain.models.managedasset.ManagedAssetType
import com.dalnotec.toolskit.extensions.orZero

internal class AssetRecordInitialLoadDelegateImplInitialLocationLoadClosure2x2(
    private val locationManagedType: ManagedAssetType.Location,
    private val location: LocationsPage.Location,
    private val asset: Asset,
    private val trade: Trade?,
    private val brands: List<TextSelect>
) : (ViewState) -> ViewState {
    /**
     * An asset with no warranty gets the orEmpty and orZero fallbacks instead of failing. The
     * store id comes from the managed location type, while the store name comes from the location
     * page entry. A null trade is stored as null.
     */
    override fun invoke(state: ViewState) = state.copy(
        priority = asset.warranty?.priority.orEmpty(),
        providerId = asset.warranty?.providerId.orZero(),
        storeId = locationManagedType.locationId,
        storeName = location.name,
        trade = trade,
        asset = asset,
        brands = brands
    )
}
