/*
 * Builds a ViewState update that stores the asset's meters and its mapped recent history, together
 * with the inventory flag and the start-validation title.
 */
package com.dalnotec.features.managedasset.assetdetails.delegate

import com.dalnotec.features.managedasset.assetdetails.viewmodel.ASSET_HISTORY_COUNT
import com.dalnotec.features.managedasset.assetdetails.viewmodel.AssetRecordDetailsViewModel.ViewState
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.AssetHistory
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.AssetTypeMeter

internal class AssetRecordInitialLoadDelegateImplInitialLocationLoadClosure2x3(
    private val assetHistory: List<AssetHistory>,
    private val assetTypeMeters: List<AssetTypeMeter>,
    private val isAssetInventory2Enabled: Boolean,
    private val startAssetValidationTitle: String,
    private val delegate: AssetRecordInitialLoadDelegateImpl,
    private val isDateFormatMobileEnabled: Boolean
) : (ViewState) -> ViewState {
    /**
     * Each kept history entry goes through the delegate's assetHistoryUiMapper, which gets the
     * date-format flag on every call. take keeps the list order, returns the whole list when it
     * holds fewer than ASSET_HISTORY_COUNT items, and gives an empty list for an empty history.
     */
    override fun invoke(it: ViewState): ViewState = it.copy(
        assetTypeMeters = assetTypeMeters,
        // Only the first five history entries are shown.
        assetHistory = assetHistory.take(ASSET_HISTORY_COUNT).map { item ->
            delegate.assetHistoryUiMapper.map(item, isDateFormatMobileEnabled)
        },
        isAssetInventory2Enabled = isAssetInventory2Enabled,
        startAssetValidationTitle = startAssetValidationTitle
    )
}
