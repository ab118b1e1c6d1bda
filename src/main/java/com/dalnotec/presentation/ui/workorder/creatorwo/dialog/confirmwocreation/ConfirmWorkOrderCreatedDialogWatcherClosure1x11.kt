/*
 * Singleton KProperty1 forwarding its calls to ViewState::isConfirmationMessageVisible, so one
 * shared object reads that flag from a state.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.dialog.confirmwocreation

import kotlin.reflect.KProperty1

import com.dalnotec.presentation.ui.workorder.creatorwo.dialog.confirmwocreation.viewmodel.ConfirmWorkOrderCreatedViewModel

internal object ConfirmWorkOrderCreatedDialogWatcherClosure1x11 : KProperty1<ConfirmWorkOrderCreatedViewModel.ViewState, Boolean> by ConfirmWorkOrderCreatedViewModel.ViewState::isConfirmationMessageVisible
