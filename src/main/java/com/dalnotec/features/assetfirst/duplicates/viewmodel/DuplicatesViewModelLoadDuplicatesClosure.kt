package com.dalnotec.features.assetfirst.duplicates.viewmodel

/** Adapts [DuplicatesViewModel.handleError] to a suspend error callback. */
internal class DuplicatesViewModelLoadDuplicatesClosure(
    private val receiver: DuplicatesViewModel
) : suspend (Throwable) -> Unit {
    /**
     * Forwards the failure unchanged, so this error path and the view model's shared one always
     * behave alike.
     */
    override suspend fun invoke(e: Throwable) {
        receiver.handleError(e)
    }
}
