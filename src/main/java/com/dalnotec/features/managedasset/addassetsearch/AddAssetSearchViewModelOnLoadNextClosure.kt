/*
 * Suspend handler that ignores its argument, whether null or an error, and does nothing.
 */
package com.dalnotec.features.managedasset.addassetsearch

internal class AddAssetSearchViewModelOnLoadNextClosure : suspend (Throwable?) -> Unit {

    override suspend fun invoke(error: Throwable?) {
        // Intentionally does nothing.
    }
}
