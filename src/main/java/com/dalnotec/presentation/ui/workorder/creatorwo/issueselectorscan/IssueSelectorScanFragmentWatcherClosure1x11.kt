package com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan

import com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.viewmodel.IssueSelectorScanViewModel

/**
 * Picks the issue problem type out of the view state so a watcher reacts only to that value.
 */
internal object IssueSelectorScanFragmentWatcherClosure1x11 {

    fun get(viewState: IssueSelectorScanViewModel.ViewState) = viewState.issueProblemType
}
