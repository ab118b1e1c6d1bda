/*
 * Turns a tap on a read-only item into a navigation event. An asset opens its details with the
 * asset's own location id, and location notes open the notes held in the view state. Any other
 * item type is ignored.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel

import androidx.lifecycle.viewModelScope

import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.AssetUi
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.LocationNotesUi
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.WorkOrderItemTypeUi

import kotlinx.coroutines.CoroutineScope

internal class WorkOrderInformationConfirmViewModelProceedNotEditableItemClosure(
    private val item: WorkOrderItemTypeUi,
    private val viewModel: WorkOrderInformationConfirmViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            when (item) {
                is AssetUi -> {
                    // This event is sent on viewModelScope, while the notes event below uses the
                    // scope passed to invoke.
                    sendEvent(
                        viewModelScope,
                        WorkOrderInformationConfirmViewModel.Event.ToAssetDetailsScreen(item.asset, item.asset.locationId)
                    )
                }
                is LocationNotesUi -> {
                    // The notes come from stateValue, not from the tapped item.
                    sendEvent(scope, WorkOrderInformationConfirmViewModel.Event.ToLocationNotes(stateValue.locationNotes))
                }
            }
        }
    }
}
