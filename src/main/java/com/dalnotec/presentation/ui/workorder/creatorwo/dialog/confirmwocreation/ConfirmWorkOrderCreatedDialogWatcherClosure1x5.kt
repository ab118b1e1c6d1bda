/*
 * Singleton KProperty1 forwarding its calls to ViewState::isPhoneVisible, so one shared object
 * reads a state's phone visibility flag.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.dialog.confirmwocreation

import kotlin.reflect.KProperty1

import com.dalnotec.presentation.ui.workorder.creatorwo.dialog.confirmwocreation.viewmodel.ConfirmWorkOrderCreatedViewModel

internal object ConfirmWorkOrderCreatedDialogWatcherClosure1x5 : KProperty1<ConfirmWorkOrderCreatedViewModel.ViewState, Boolean> by ConfirmWorkOrderCreatedViewModel.ViewState::isPhoneVisible
