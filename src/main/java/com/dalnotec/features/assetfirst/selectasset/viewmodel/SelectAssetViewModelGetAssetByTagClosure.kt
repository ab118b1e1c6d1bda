/*
 * Suspending error handler that passes each thrown error to the view model's handleError.
 */
package com.dalnotec.features.assetfirst.selectasset.viewmodel

class SelectAssetViewModelGetAssetByTagClosure(
    private val receiver: SelectAssetViewModel
) : suspend (Throwable) -> Unit {

    override suspend fun invoke(p1: Throwable) = receiver.handleError(p1)
}
