package com.dalnotec.features.managedasset.assetdetails.delegate

// Errors of the initial location load are ignored.
internal class AssetRecordInitialLoadDelegateImplInitialLocationLoadClosure : suspend (Throwable) -> Unit {
    override suspend fun invoke(error: Throwable) = Unit
}
