/*
 * Adapter callback that passes its integer argument straight to the view model's onStoreClick.
 */
package com.dalnotec.commonfeatures.storelocations.ui.list

internal class StoreLocationsListFragmentAdapterClosure2x1(
    private val fragment: StoreLocationsListFragment
) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        fragment.viewModel.onStoreClick(p1)
    }
}
