/*
 * On each call, ignores the given coroutine scope and asks the fragment's view model to show the
 * empty asset list error.
 */
package com.dalnotec.presentation.ui.search_asset

import kotlinx.coroutines.CoroutineScope

internal class SearchAssetFragmentResultListenerNoAssetIssuesClosure1x1(
    private val fragment: SearchAssetFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.showEmptyAssetListError()
    }
}
