package com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan

import com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.viewmodel.IssueSelectorScanViewModel
import com.dalnotec.scsdk.domain.models.issue.IssueProblemCode

import kotlin.reflect.KProperty1

/*
* Property reference to ViewState.issueProblemCode
*/
internal object IssueSelectorScanFragmentWatcherClosure1x9 : KProperty1<IssueSelectorScanViewModel.ViewState, IssueProblemCode?> by IssueSelectorScanViewModel.ViewState::issueProblemCode
