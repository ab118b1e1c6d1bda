package com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan

import com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.viewmodel.IssueSelectorScanViewModel

import kotlin.reflect.KProperty1

/*
* Property reference to ViewState.createWOFlowTypes
*/
internal object IssueSelectorScanFragmentWatcherClosure1x19 : KProperty1<IssueSelectorScanViewModel.ViewState, List<*>> by IssueSelectorScanViewModel.ViewState::createWOFlowTypes
