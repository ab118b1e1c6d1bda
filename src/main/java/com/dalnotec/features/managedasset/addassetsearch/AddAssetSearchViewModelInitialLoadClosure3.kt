/*
 * Forwards a completion result, either null or an error, to the view model's onCompletion.
 */
package com.dalnotec.features.managedasset.addassetsearch

internal class AddAssetSearchViewModelInitialLoadClosure3(private val viewModel: AddAssetSearchViewModel):
    (Throwable?) -> Unit {

    override fun invoke(error: Throwable?) {
        viewModel.onCompletion(error)
    }
}
