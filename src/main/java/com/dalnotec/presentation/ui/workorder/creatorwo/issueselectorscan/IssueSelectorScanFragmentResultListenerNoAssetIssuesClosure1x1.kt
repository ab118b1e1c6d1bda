/*
 * Waits for nothing and returns nothing itself; when run inside a coroutine it asks the fragment's
 * view model to show the empty-asset-list error.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan

import kotlinx.coroutines.CoroutineScope

internal class IssueSelectorScanFragmentResultListenerNoAssetIssuesClosure1x1(
    private val fragment: IssueSelectorScanFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.showEmptyAssetListError()
    }
}
