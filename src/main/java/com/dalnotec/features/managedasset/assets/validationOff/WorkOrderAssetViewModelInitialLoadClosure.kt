package com.dalnotec.features.managedasset.assets.validationOff

// Ignores errors raised during the initial load.
internal class WorkOrderAssetViewModelInitialLoadClosure : suspend (Throwable) -> Unit {
    /**
     * Errors are dropped on purpose.
     */
    override suspend fun invoke(e: Throwable) {
    }
}
