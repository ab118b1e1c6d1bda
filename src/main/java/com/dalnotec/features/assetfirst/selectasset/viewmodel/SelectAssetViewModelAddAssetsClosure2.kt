/*
 * Passes the completion error, which may be null, on to the view model's onCompletion handler.
 */
package com.dalnotec.features.assetfirst.selectasset.viewmodel

class SelectAssetViewModelAddAssetsClosure2(
    private val receiver: SelectAssetViewModel
) : (Throwable?) -> Unit {

    override fun invoke(error: Throwable?) = receiver.onCompletion(error)
}
