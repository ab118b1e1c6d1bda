/*
 * Runs the follow-up for a chosen flow: the asset-first flow loads the stored location and
 * navigates, and the standard flow does nothing.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.viewmodel

import com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.viewmodel.IssueSelectorScanViewModel.Event
import com.dalnotec.scsdk.domain.models.FlowType

import kotlinx.coroutines.CoroutineScope

internal class IssueSelectorScanViewModelOnSelectedFlowClosure2(private val flowType: FlowType, private val viewModel: IssueSelectorScanViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        when (flowType) {
            is FlowType.AssetFirst -> {
                // With no location id in state this returns early, so no event is sent and the
                // dialog is left alone.
                val locationId = viewModel.stateValue.locationId ?: return
                val result = viewModel.storeLocationInteractor.getLocationById(locationId)
                result.onSuccess { location ->
                    val dashboard = viewModel.stateValue.dashboard
                    // The dashboard id may be null, and the event goes out in the scope that was
                    // passed in.
                    viewModel.sendEvent(coroutineScope, Event.ToAssetFirst(dashboard?.id, location))
                }
                // On failure the progress dialog is hidden first, and then the error goes to
                // onError.
                result.onFailure { error ->
                    viewModel.hideProgressDialog()
                    with(viewModel) { viewModel.onError(error) }
                }
            }
            is FlowType.Standard -> Unit
        }
    }
}
