package com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan

import com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.viewmodel.IssueSelectorScanViewModel
import com.dalnotec.scsdk.domain.models.Dashboard

import kotlin.reflect.KProperty1

/*
* Property reference to ViewState.dashboard
*/
internal object IssueSelectorScanFragmentWatcherClosure1x7 : KProperty1<IssueSelectorScanViewModel.ViewState, Dashboard?> by IssueSelectorScanViewModel.ViewState::dashboard
