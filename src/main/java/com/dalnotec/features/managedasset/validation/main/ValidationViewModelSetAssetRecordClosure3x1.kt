/*
 * Reducer that clears only the loading flag, applied whenever setAssetRecord's job completes.
 */
package com.dalnotec.features.managedasset.validation.main

internal object ValidationViewModelSetAssetRecordClosure3x1 : (ValidationViewModel.ViewState) -> ValidationViewModel.ViewState {
    override fun invoke(it: ValidationViewModel.ViewState) = it.copy(isLoading = false)
}
