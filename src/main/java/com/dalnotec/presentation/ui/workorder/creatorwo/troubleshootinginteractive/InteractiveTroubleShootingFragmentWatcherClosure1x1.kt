/*
 * A singleton that delegates every KProperty1 member, including get, to the ViewState::pageTitle
 * property reference, yielding a String.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootinginteractive

import kotlin.reflect.KProperty1

import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootinginteractive.viewmodel.InteractiveTroubleShootingViewModel

internal object InteractiveTroubleShootingFragmentWatcherClosure1x1 : KProperty1<InteractiveTroubleShootingViewModel.ViewState, String> by InteractiveTroubleShootingViewModel.ViewState::pageTitle
