package com.dalnotec.features.assetfirst.duplicates.viewmodel

/** Adapts [DuplicatesViewModel.handleError] to a suspend error callback. */
internal class DuplicatesViewModelLoadTitleClosure(
    private val receiver: DuplicatesViewModel
) : suspend (Throwable) -> Unit {
    /**
     * Forwards title-loading failures to the same error handler as the other loads.
     */
    override suspend fun invoke(e: Throwable) {
        receiver.handleError(e)
    }
}
