/*
 * Finishes one tab's asset load. If the error equals one of two SDK exception values, it goes
 * straight to the model's exception emitter. Any other error, or a null error on success, goes
 * through a reduce that updates only the tab whose id matches. A second reduce sets the add-asset
 * flag after either branch.
 */
package com.dalnotec.features.managedasset.assets.validationOn

import com.dalnotec.extensions.onPagingPlaceHolder
import com.dalnotec.features.managedasset.common.PagingState
import com.dalnotec.localization.R
import com.dalnotec.scmsdk.api.exceptions.SdkException
import com.dalnotec.uikit.view.StatusView
import com.dalnotec.uikit.view.getStatusModeByError
import kotlinx.coroutines.CoroutineScope

/**
 * A null error means the load succeeded. tabId picks the single tab to rewrite, and other tabs are
 * kept as they are.
 */
internal class WorkOrderAssetWithValidationStatusesViewModelOnCompletionClosure2(
    private val error: Throwable?,
    private val model: WorkOrderAssetWithValidationStatusesViewModel,
    private val tabId: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (error) {
            // These branches compare the error by equality with the two values and leave the tab
            // list unchanged.
            SdkException.NetworkException.Unauthorized,
            SdkException.UpdateApplicationException -> model.exceptionsEmitter.emit(error)
            else -> model.reduce(scope) { state ->
                val tabs = state.assetTabsUi
                    .map { item ->
                        if (item.tabId == tabId) item.copy(
                            isInitialLoading = false,
                            pagingState = when {
                                // An error takes priority over content: the tab shows a retryable
                                // error placeholder, with its message taken from the model's
                                // exception mapper.
                                error != null -> onPagingPlaceHolder(
                                    PagingState.Placeholder(
                                        statusViewUi = StatusView.StatusViewUi(
                                            statusTitle = model.resourceProvider.getString(R.string.ERROR),
                                            statusMessage = model.exceptionMapper.map(error),
                                            retryActionText = model.resourceProvider.getString(R.string.RETRY),
                                            statusMode = error.getStatusModeByError()
                                        ),
                                        isRetryVisible = true,
                                        isStatusLabelVisible = true
                                    )
                                )
                                // A tab that has assets gets an empty paging state, so no
                                // placeholder is shown; a tab with no assets takes whatever the
                                // model returns for its no-asset state.
                                item.assets.isNotEmpty() -> emptyList()
                                else -> model.onNoAssetVisibility()
                            }
                        )
                        else item
                    }
                state.copy(assetTabsUi = tabs)
            }
        }
        // This also runs after the two forwarded errors, so any error hides the add-asset action.
        val isAddAssetVisible = if (error != null) false else model.isAddAssetVisible()
        model.reduce(scope) { it.copy(isAddAssetVisible = isAddAssetVisible) }
    }
}
