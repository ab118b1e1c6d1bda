package com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan

import com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.viewmodel.IssueSelectorScanViewModel

/**
 * Picks the done-enabled flag out of the view state so a watcher can follow that flag alone.
 */
internal object IssueSelectorScanFragmentWatcherClosure1x15 {

    fun get(viewState: IssueSelectorScanViewModel.ViewState) = viewState.isDoneEnabled
}
