/*
 * Looks up assets by scanned tag in the current work order through the view model's interactor,
 * filtered by the statuses of the tab with id NOT_VALIDATED_TAB_ID.
 */
package com.dalnotec.features.managedasset.assets.validationOn

import com.dalnotec.scmcoredata.domain.logic.managedasset.model.Assets
import kotlinx.coroutines.CoroutineScope

internal class WorkOrderAssetWithValidationStatusesViewModelOnStartValidationFromScanSearchAssetsClosure2x1(
    private val viewModel: WorkOrderAssetWithValidationStatusesViewModel,
    private val scanResult: String
) : suspend (CoroutineScope) -> Assets {

    override suspend fun invoke(scope: CoroutineScope): Assets =
        viewModel.findAssetsInteractor.findAssetByAssetTagAndValidationStatus(
            viewModel.workOrderType.workOrderId,
            scanResult,
            viewModel.stateValue.assetTabsUi.find { it.tabId == "NOT_VALIDATED_TAB_ID" }?.tabStatuses.orEmpty()
        )
}
