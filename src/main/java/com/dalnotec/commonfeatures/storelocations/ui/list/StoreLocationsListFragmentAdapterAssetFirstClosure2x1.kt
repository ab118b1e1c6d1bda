/*
 * Adapter callback that forwards its integer argument to the list view model's onStoreClick.
 */
package com.dalnotec.commonfeatures.storelocations.ui.list

internal class StoreLocationsListFragmentAdapterAssetFirstClosure2x1(private val fragment: StoreLocationsListFragment) :
    (Int) -> Unit {
    override fun invoke(p1: Int) {
        fragment.viewModel.onStoreClick(p1)
    }
}
