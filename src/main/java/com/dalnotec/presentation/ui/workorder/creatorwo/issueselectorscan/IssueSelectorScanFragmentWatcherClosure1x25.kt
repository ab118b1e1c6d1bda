package com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan

import com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.viewmodel.IssueSelectorScanViewModel

import kotlin.reflect.KProperty1

/*
* Property reference to ViewState.isDashboardEnabled
*/
internal object IssueSelectorScanFragmentWatcherClosure1x25 : KProperty1<IssueSelectorScanViewModel.ViewState, Boolean> by IssueSelectorScanViewModel.ViewState::isDashboardEnabled
