package com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan

import com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.viewmodel.IssueSelectorScanViewModel

/**
 * Picks the spinner-visibility flag out of the issue-selector scan view state so a watcher tracks
 * just that value.
 */
internal object IssueSelectorScanFragmentWatcherClosure1x17 {

    fun get(viewState: IssueSelectorScanViewModel.ViewState) =
        viewState.isSpinnerVisible
}
