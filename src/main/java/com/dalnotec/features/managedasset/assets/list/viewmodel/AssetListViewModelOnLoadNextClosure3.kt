/*
 * Completion callback that passes the optional error on to the view model's onCompletion.
 */
package com.dalnotec.features.managedasset.assets.list.viewmodel

internal class AssetListViewModelOnLoadNextClosure3(
    private val receiver: AssetListViewModel
) : (Throwable?) -> Unit {

    override fun invoke(error: Throwable?) = receiver.onCompletion(error)

}
