package com.dalnotec.features.managedasset.assets.list.viewmodel

/**
 * Error handler for scan result work that does nothing, so failures leave the state as it was.
 */
internal class AssetListViewModelOnScanResultClosure : suspend (Throwable) -> Unit {
    // Errors are intentionally ignored here.
    override suspend fun invoke(e: Throwable) {}
}
