package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootingtreedecision

import kotlin.reflect.KProperty1

import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootingtreedecision.viewmodel.TroubleshootingTreeDecisionViewModel


/**
 * Property reference to the view state's `pageTitle`.
 */
internal object InteractiveTroubleshootingTreeDecisionFragmentWatcherClosure1x1 : KProperty1<TroubleshootingTreeDecisionViewModel.ViewState, String> by TroubleshootingTreeDecisionViewModel.ViewState::pageTitle
