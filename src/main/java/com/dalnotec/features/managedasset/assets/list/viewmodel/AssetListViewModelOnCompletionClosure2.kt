/*
 * Suspend step that runs in a coroutine scope after a paging load finishes and sends its outcome
 * either to the shared exceptions emitter or to a state reduction.
 */
package com.dalnotec.features.managedasset.assets.list.viewmodel

import com.dalnotec.scmsdk.api.exceptions.SdkException

import kotlinx.coroutines.CoroutineScope

/**
 * Unauthorized errors go to the exceptions emitter; anything else updates the paging state.
 */
internal class AssetListViewModelOnCompletionClosure2(
    private val error: Throwable?,
    private val model: AssetListViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (error is SdkException.NetworkException.Unauthorized) {
            model.exceptionsEmitter.emit(error)
        } else {
            // A null error also reaches this branch, so a successful load still ends initial
            // loading and refreshes the paging states.
            model.reduce(scope, PagingErrorState(model, error))

            // Only a failure scrolls the list to the placeholder.
            if (error != null) {
                model.sendEvent(scope, AssetListViewModel.Event.ScrollToPlaceholder)
            }
        }
    }
}
