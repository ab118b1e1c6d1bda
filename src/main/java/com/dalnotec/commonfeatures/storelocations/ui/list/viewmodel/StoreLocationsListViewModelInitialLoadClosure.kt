package com.dalnotec.commonfeatures.storelocations.ui.list.viewmodel

// Swallows the error without further handling.
internal class StoreLocationsListViewModelInitialLoadClosure : suspend (Throwable) -> Unit {
    /**
     * Errors are dropped here; completion handling is done through the closure that calls
     * onCompletion.
     */
    override suspend fun invoke(e: Throwable) {}
}
