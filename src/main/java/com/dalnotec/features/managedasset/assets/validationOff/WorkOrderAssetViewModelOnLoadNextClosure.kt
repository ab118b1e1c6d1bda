package com.dalnotec.features.managedasset.assets.validationOff

// Ignores errors raised while loading the next page.
internal class WorkOrderAssetViewModelOnLoadNextClosure : suspend (Throwable?) -> Unit {
    /**
     * Both errors and null completions are ignored.
     */
    override suspend fun invoke(e: Throwable?) {
    }
}
