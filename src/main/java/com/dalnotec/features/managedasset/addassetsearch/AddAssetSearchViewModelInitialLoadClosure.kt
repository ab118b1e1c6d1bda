/*
 * Suspend error handler that ignores any Throwable passed to it.
 */
package com.dalnotec.features.managedasset.addassetsearch

internal class AddAssetSearchViewModelInitialLoadClosure: suspend (Throwable) -> Unit {

    override suspend fun invoke(error: Throwable) {
        // Intentionally does nothing.
    }
}
