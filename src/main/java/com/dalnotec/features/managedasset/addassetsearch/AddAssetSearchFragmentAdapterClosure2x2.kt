/*
 * Passes each Int index unchanged to onAddAssetClick on the fragment's view model, which is looked
 * up on every call.
 */
package com.dalnotec.features.managedasset.addassetsearch

internal class AddAssetSearchFragmentAdapterClosure2x2(
    private val fragment: AddAssetSearchFragment
) : (Int) -> Unit {

    override fun invoke(index: Int) {
        fragment.viewModel.onAddAssetClick(index)
    }
}
