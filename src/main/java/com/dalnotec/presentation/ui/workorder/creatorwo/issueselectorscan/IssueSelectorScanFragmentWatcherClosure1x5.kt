package com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan

import com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.viewmodel.IssueSelectorScanViewModel
import com.dalnotec.scsdk.domain.models.issue.IssueAssetType

import kotlin.reflect.KProperty1

/*
* Property reference to ViewState.issueAssetType
*/
internal object IssueSelectorScanFragmentWatcherClosure1x5 : KProperty1<IssueSelectorScanViewModel.ViewState, IssueAssetType?> by IssueSelectorScanViewModel.ViewState::issueAssetType
