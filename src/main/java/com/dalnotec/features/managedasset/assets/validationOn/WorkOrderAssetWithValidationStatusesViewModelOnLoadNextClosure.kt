package com.dalnotec.features.managedasset.assets.validationOn

/**
 * This handler does nothing, so a failed page load leaves the state unchanged.
 */
internal class WorkOrderAssetWithValidationStatusesViewModelOnLoadNextClosure : suspend (Throwable) -> Unit {

    // Errors while loading the next page are ignored here.
    override suspend fun invoke(error: Throwable) {
    }
}
