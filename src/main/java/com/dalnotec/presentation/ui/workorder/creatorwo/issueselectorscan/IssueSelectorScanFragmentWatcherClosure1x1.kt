package com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan

import com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.viewmodel.IssueSelectorScanViewModel

/**
 * Picks the reason out of the issue-selector scan view state so a watcher can track that field
 * alone.
 */
internal object IssueSelectorScanFragmentWatcherClosure1x1 {

    fun get(viewState: IssueSelectorScanViewModel.ViewState) = viewState.reason
}
