package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootingtreedecision

import kotlin.reflect.KProperty1

import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootingtreedecision.viewmodel.TroubleshootingTreeDecisionViewModel


/**
 * Property reference to the view state's `isProgressVisible`.
 */
internal object InteractiveTroubleshootingTreeDecisionFragmentWatcherClosure1x17 : KProperty1<TroubleshootingTreeDecisionViewModel.ViewState, Boolean> by TroubleshootingTreeDecisionViewModel.ViewState::isProgressVisible
