/*
 * Passes the completion result, either null or a throwable, straight to the view model's
 * onCompletion.
 */
package com.dalnotec.commonfeatures.storelocations.ui.list.viewmodel

internal class StoreLocationsListViewModelOnLoadNextClosure3(
    private val receiver: StoreLocationsListViewModel
): (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        receiver.onCompletion(e)
    }
}
