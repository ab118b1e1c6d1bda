/*
 * State reducer that fills the history, meter and feature-flag fields of the asset details view
 * state from values captured at construction, leaving other fields as they were. History entries
 * pass through the delegate's history mapper with the date-format flag; meters, the inventory flag
 * and the validation title are stored as passed.
 */
package com.dalnotec.features.managedasset.assetdetails.delegate

import com.dalnotec.features.managedasset.assetdetails.viewmodel.ASSET_HISTORY_COUNT
import com.dalnotec.features.managedasset.assetdetails.viewmodel.AssetRecordDetailsViewModel
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.AssetHistory
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.AssetTypeMeter

internal class AssetRecordInitialLoadDelegateImplInitialWorkOrderLoadClosure2x3(
    private val assetHistory: List<AssetHistory>,
    private val assetTypeMeters: List<AssetTypeMeter>,
    private val isAssetInventory2Enabled: Boolean,
    private val startAssetValidationTitle: String,
    private val impl: AssetRecordInitialLoadDelegateImpl,
    private val isDateFormatMobileEnabled: Boolean
) : (AssetRecordDetailsViewModel.ViewState) -> AssetRecordDetailsViewModel.ViewState {

    override fun invoke(state: AssetRecordDetailsViewModel.ViewState): AssetRecordDetailsViewModel.ViewState {
        // take returns the first ASSET_HISTORY_COUNT items in list order, or all of them if the
        // list is shorter. Mapping runs after the cut, so dropped entries are never mapped.
        return state.copy(
            // only the five most recent history entries are shown
            assetHistory = assetHistory.take(ASSET_HISTORY_COUNT).map {
                impl.assetHistoryUiMapper.map(it, isDateFormatMobileEnabled)
            },
            assetTypeMeters = assetTypeMeters,
            isAssetInventory2Enabled = isAssetInventory2Enabled,
            startAssetValidationTitle = startAssetValidationTitle
        )
    }
}
