package com.dalnotec.features.assetfirst.duplicates.viewmodel

/** Adapts [DuplicatesViewModel.handleError] to a suspend error callback. */
internal class DuplicatesViewModelLoadWorkOrderByIdClosure(
    private val receiver: DuplicatesViewModel
) : suspend (Throwable) -> Unit {
    /**
     * Forwards failures of the single work order load to the shared error handler.
     */
    override suspend fun invoke(e: Throwable) {
        receiver.handleError(e)
    }
}
