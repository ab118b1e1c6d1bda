package com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan

import com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.viewmodel.IssueSelectorScanViewModel
import com.dalnotec.scsdk.domain.models.issue.IssueArea

import kotlin.reflect.KProperty1

/*
* Property reference to ViewState.issueArea
*/
internal object IssueSelectorScanFragmentWatcherClosure1x3 : KProperty1<IssueSelectorScanViewModel.ViewState, IssueArea?> by IssueSelectorScanViewModel.ViewState::issueArea
