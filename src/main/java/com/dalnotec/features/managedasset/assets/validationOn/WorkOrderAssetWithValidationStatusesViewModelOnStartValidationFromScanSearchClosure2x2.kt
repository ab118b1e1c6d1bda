/*
 * Connects a callback that produces bottom sheet parameters to the view model's events: each call
 * sends a ShowActionsBottomSheetDialog event built from those parameters on the scope captured at
 * construction.
 */
package com.dalnotec.features.managedasset.assets.validationOn

import com.dalnotec.commonfeatures.actionsdialog.model.ActionsBottomSheetDialogParams
import kotlinx.coroutines.CoroutineScope

internal class WorkOrderAssetWithValidationStatusesViewModelOnStartValidationFromScanSearchClosure2x2(
    private val model: WorkOrderAssetWithValidationStatusesViewModel,
    private val scope: CoroutineScope
) : (ActionsBottomSheetDialogParams) -> Unit {

    override fun invoke(params: ActionsBottomSheetDialogParams) {
        model.sendEvent(
            scope,
            WorkOrderAssetWithValidationStatusesViewModel.Event.ShowActionsBottomSheetDialog(params)
        )
    }
}
