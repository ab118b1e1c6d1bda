/*
 * A singleton that delegates every KProperty1 member, including get, to the ViewState::issueFields
 * property reference, so reading it yields the List of IssueFieldUi.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootinginteractive

import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootinginteractive.model.IssueFieldUi

import kotlin.reflect.KProperty1

import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootinginteractive.viewmodel.InteractiveTroubleShootingViewModel

internal object InteractiveTroubleShootingFragmentWatcherClosure1x13 : KProperty1<InteractiveTroubleShootingViewModel.ViewState, List<IssueFieldUi>> by InteractiveTroubleShootingViewModel.ViewState::issueFields
