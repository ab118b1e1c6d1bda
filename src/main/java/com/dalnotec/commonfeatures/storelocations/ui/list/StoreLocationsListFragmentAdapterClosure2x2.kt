/*
 * Adapter callback that sends its integer argument to the view model's onPlaceClick.
 */
package com.dalnotec.commonfeatures.storelocations.ui.list

internal class StoreLocationsListFragmentAdapterClosure2x2(
    private val fragment: StoreLocationsListFragment
) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        fragment.viewModel.onPlaceClick(p1)
    }
}
