/*
 * Finishes a load run by deciding what the view shows for the given error or success. Unauthorized
 * and update-required errors go to the view model's exception emitter. Any other outcome clears
 * the initial-loading flag and sets the paging placeholders, and an error also scrolls to them. In
 * every case the add-asset visibility is updated last, and it is forced off when there was an
 * error.
 */
package com.dalnotec.features.managedasset.assets.validationOff

import com.dalnotec.extensions.onPagingPlaceHolder
import com.dalnotec.features.managedasset.common.PagingState
import com.dalnotec.localization.R
import com.dalnotec.scmsdk.api.exceptions.SdkException
import com.dalnotec.uikit.view.StatusView
import com.dalnotec.uikit.view.getStatusModeByError

import kotlinx.coroutines.CoroutineScope

internal class WorkOrderAssetViewModelOnCompletionClosure2(
    private val error: Throwable?,
    private val model: WorkOrderAssetViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Only these two exact SDK exception values stop loading; any other error takes the
        // placeholder path.
        val isExceptionStopLoad = error == SdkException.NetworkException.Unauthorized
                || error == SdkException.UpdateApplicationException

        if (isExceptionStopLoad) {
            model.exceptionsEmitter.emit(error)
        } else {
            model.reduce(scope) {
                val placeholder = if (error != null) {
                    onPagingPlaceHolder(PagingState.Placeholder(
                        statusViewUi = StatusView.StatusViewUi(
                            statusTitle = model.resourceProvider.getString(R.string.ERROR),
                            statusMessage = model.exceptionMapper.map(error),
                            retryActionText = model.resourceProvider.getString(R.string.RETRY),
                            statusMode = error.getStatusModeByError()
                        ),
                        isRetryVisible = true,
                        isStatusLabelVisible = true
                    ))
                } else if (model.getStateValue().assets.isEmpty()) {
                    // On success with an empty list, the view model picks the placeholder; a
                    // non-empty list shows none.
                    model.onNoAssetVisibility()
                } else {
                    emptyList()
                }
                it.copy(isInitialLoading = false, pagingStates = placeholder)
            }
            if (error != null) {
                model.sendEvent(scope, WorkOrderAssetViewModel.Event.ScrollToPlaceholder)
            }
        }
        // This runs on both paths, so even a stop-load error hides the add-asset control.
        val isAddAssetVisibility: Boolean = if (error != null) {
            false
        } else {
            model.isAddAssetVisible()
        }
        model.reduce(scope) { it.copy(isAddAssetVisible = isAddAssetVisibility) }
    }
}
