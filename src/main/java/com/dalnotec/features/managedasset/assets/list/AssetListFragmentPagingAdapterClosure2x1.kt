/*
 * Retry callback for the paging adapter that forwards each retry request straight to the view
 * model.
 */
package com.dalnotec.features.managedasset.assets.list

import com.dalnotec.features.managedasset.assets.list.viewmodel.AssetListViewModel

internal class AssetListFragmentPagingAdapterClosure2x1(
    private val viewModel: AssetListViewModel,
): () -> Unit {

    override fun invoke() {
        viewModel.onRetry()
    }
}
