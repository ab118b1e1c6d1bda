/*
 * Runs as a coroutine block after an asset is chosen. It loads validation statuses on the
 * background dispatcher, stores the derived validation text and the chosen asset on the model's
 * work order, and starts a follow-up job on viewModelScope whose completion runs a further closure
 * with the same asset. It then hides progress.
 */
package com.dalnotec.presentation.ui.workorder.workorder_details

import androidx.lifecycle.viewModelScope
import com.dalnotec.scsdk.domain.models.asset.Asset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class BaseWorkOrderDetailsViewModelOnChooseAssetDisposableOnCompleteClosure1x2(
    private val model: BaseWorkOrderDetailsViewModel,
    private val asset: Asset
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // withContext suspends this block until the background lookup finishes, so the statuses
        // are ready before the work order is rewritten.
        val validationStatuses = withContext(
            model.dispatcherProvider.background(),
            BaseWorkOrderDetailsViewModelOnChooseAssetDisposableOnCompleteValidationStatusesClosure1x2x1(model)
        )
        // The first status decides the work order's common validation status; none means empty
        val commonWoValidationStatus = validationStatuses.firstOrNull()?.commonWoValidationStatus
        // The copy replaces the model's work order, and the asset is set on that new instance. Any
        // reference to the old work order keeps its previous values.
        model.workOrder = model.workOrder.copy(validationTextValue = commonWoValidationStatus ?: "")
        model.workOrder.asset = asset

        // launch does not wait, so HideProgress below is sent while the child job may still be
        // running. The completion handler runs whether that job finishes normally, fails or is
        // cancelled.
        model.viewModelScope.launch(
            block = BaseWorkOrderDetailsViewModelOnChooseAssetDisposableOnCompleteClosure1x2x1(model)
        )
            .invokeOnCompletion(
                BaseWorkOrderDetailsViewModelOnChooseAssetDisposableOnCompleteClosure1x2x2(model, asset)
            )
        model.sendEvent(model.viewModelScope, BaseWorkOrderDetailsViewModel.SideEffect.HideProgress)
    }
}
