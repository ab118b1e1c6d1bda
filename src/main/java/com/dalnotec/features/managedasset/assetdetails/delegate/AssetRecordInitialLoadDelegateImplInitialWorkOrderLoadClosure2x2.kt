/*
 * State reducer that copies work-order context into the asset details view state. It sets the work
 * order, subscriber, store and provider ids, the priority and trade, the selectable brands and
 * areas, the asset itself and whether asset change is allowed. All inputs are captured at
 * construction, so applying it to any state writes the same values and leaves every other field as
 * it was.
 */
package com.dalnotec.features.managedasset.assetdetails.delegate

import com.dalnotec.features.managedasset.assetdetails.viewmodel.AssetRecordDetailsViewModel
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.Asset
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.Trade
import com.dalnotec.scmcoredata.domain.logic.select.model.TextSelect
import com.dalnotec.scmsdk.api.features.locations.model.LocationsPage
import com.dalnotec.scmsdk.api.features.workorder.model.SdkWorkOrder
import com.dalnotec.scmsdk.api.features.workorder.model.WorkOrderProvider

internal class AssetRecordInitialLoadDelegateImplInitialWorkOrderLoadClosure2x2(
    private val workOrder: SdkWorkOrder,
    private val store: LocationsPage.Location,
    private val provider: WorkOrderProvider,
    private val isAssetChangeEnabled: Boolean,
    private val trade: Trade,
    private val brands: List<TextSelect>,
    private val workOrderAreas: List<TextSelect>,
    private val asset: Asset,
) : (AssetRecordDetailsViewModel.ViewState) -> AssetRecordDetailsViewModel.ViewState {

    override fun invoke(state: AssetRecordDetailsViewModel.ViewState): AssetRecordDetailsViewModel.ViewState {
        return state.copy(
            workOrderId = workOrder.id,
            subscriberId = workOrder.subscriberId,
            trade = trade,
            priority = workOrder.providerPriorityName,
            storeId = store.id,
            providerId = provider.id,
            workOrderAssetsIds = workOrder.assets.map { it.id },
            brands = brands,
            workOrderAreas = workOrderAreas,
            asset = asset,
            isAssetChangeAvailable = isAssetChangeEnabled
        )
    }
}
