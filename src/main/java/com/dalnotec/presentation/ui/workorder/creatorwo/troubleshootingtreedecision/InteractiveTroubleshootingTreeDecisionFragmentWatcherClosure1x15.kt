package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootingtreedecision

import kotlin.reflect.KProperty1

import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootingtreedecision.viewmodel.TroubleshootingTreeDecisionViewModel


/**
 * Property reference to the view state's `currentIssueFieldType`.
 */
internal object InteractiveTroubleshootingTreeDecisionFragmentWatcherClosure1x15 : KProperty1<TroubleshootingTreeDecisionViewModel.ViewState, TroubleshootingTreeDecisionViewModel.EditMode> by TroubleshootingTreeDecisionViewModel.ViewState::currentIssueFieldType
