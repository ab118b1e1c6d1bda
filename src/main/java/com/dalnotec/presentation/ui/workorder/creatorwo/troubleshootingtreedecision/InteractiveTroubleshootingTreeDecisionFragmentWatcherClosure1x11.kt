package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootingtreedecision

import kotlin.reflect.KProperty1

import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootingtreedecision.viewmodel.TroubleshootingTreeDecisionViewModel


/**
 * Property reference to the view state's `editInputType`.
 */
internal object InteractiveTroubleshootingTreeDecisionFragmentWatcherClosure1x11 : KProperty1<TroubleshootingTreeDecisionViewModel.ViewState, Int> by TroubleshootingTreeDecisionViewModel.ViewState::editInputType
