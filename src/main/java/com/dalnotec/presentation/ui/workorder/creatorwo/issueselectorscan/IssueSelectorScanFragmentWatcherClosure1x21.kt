package com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan

import com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.viewmodel.IssueSelectorScanViewModel

import kotlin.reflect.KProperty1

/*
* Property reference to ViewState.selectedFlowPosition
*/
internal object IssueSelectorScanFragmentWatcherClosure1x21 : KProperty1<IssueSelectorScanViewModel.ViewState, Int> by IssueSelectorScanViewModel.ViewState::selectedFlowPosition
