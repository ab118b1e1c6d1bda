package com.dalnotec.features.assetfirst.duplicates.viewmodel

/** Adapts [DuplicatesViewModel.handleError] to a suspend error callback. */
internal class DuplicatesViewModelClosure(
    private val receiver: DuplicatesViewModel
) : suspend (Throwable) -> Unit {
    /**
     * Forwards every failure to the view model's single error handler and adds no handling of its
     * own.
     */
    override suspend fun invoke(e: Throwable) {
        receiver.handleError(e)
    }
}
