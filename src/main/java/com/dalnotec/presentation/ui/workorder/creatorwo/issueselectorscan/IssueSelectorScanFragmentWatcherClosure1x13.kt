package com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan

import com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.viewmodel.IssueSelectorScanViewModel

/**
 * Picks the asset out of the issue-selector scan view state so a watcher observes just that field.
 */
internal object IssueSelectorScanFragmentWatcherClosure1x13 {

    fun get(viewState: IssueSelectorScanViewModel.ViewState) = viewState.asset
}
