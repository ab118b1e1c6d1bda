/*
 * Ends a load run inside a coroutine scope. If an error was captured, it first puts an error
 * status view into the view model state. In every case it then clears the loading flag.
 */
package com.dalnotec.features.managedasset.assetdetails.delegate

import com.dalnotec.features.managedasset.assetdetails.viewmodel.AssetRecordDetailsViewModel
import com.dalnotec.localization.R
import com.dalnotec.uikit.view.StatusView
import com.dalnotec.uikit.view.getStatusModeByError
import kotlinx.coroutines.CoroutineScope

internal class AssetRecordInitialLoadDelegateImplOnCompletionClosure(
    private val error: Throwable?,
    private val viewModel: AssetRecordDetailsViewModel,
    private val delegate: AssetRecordInitialLoadDelegateImpl
    ) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (error != null) {
            // The title and retry text come from the resource provider, the message from the
            // exception mapper, and the status mode from the error itself.
            viewModel.reduce(scope) {
                it.copy(
                    errorStatusViewUi = StatusView.StatusViewUi(
                        statusTitle = delegate.resourceProvider.getString(R.string.ERROR),
                        statusMessage = delegate.exceptionMapper.map(error),
                        retryActionText = delegate.resourceProvider.getString(R.string.RETRY),
                        statusMode = error.getStatusModeByError()
                    ),
                    isErrorVisible = true
                )
            }
        }
        // A null error skips the block above, so on success only this change is made.
        viewModel.reduce(scope) { it.copy(isLoading = false) }
    }

}
