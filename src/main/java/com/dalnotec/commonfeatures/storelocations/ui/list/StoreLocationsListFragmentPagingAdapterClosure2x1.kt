/*
 * No-argument paging adapter callback that forwards to the view model's onStatusClick.
 */
package com.dalnotec.commonfeatures.storelocations.ui.list

internal class StoreLocationsListFragmentPagingAdapterClosure2x1(
    private val fragment: StoreLocationsListFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.onStatusClick()
    }
}
