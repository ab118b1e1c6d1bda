/*
 * Forwards each search query string to the view model's asset search, unchanged and without any
 * filtering here.
 */
package com.dalnotec.features.managedasset.assets.list

import com.dalnotec.features.managedasset.assets.list.viewmodel.AssetListViewModel

internal class AssetListFragmentOnViewCreatedClosure1x1x1(
    private val viewModel: AssetListViewModel,
): (String) -> Unit {

    override fun invoke(query: String) {
        viewModel.onSearchAsset(query)
    }
}
