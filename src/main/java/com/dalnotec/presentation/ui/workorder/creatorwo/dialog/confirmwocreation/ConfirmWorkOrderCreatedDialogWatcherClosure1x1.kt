/*
 * Singleton KProperty1 forwarding its calls to ViewState::workOrderId, so one shared object reads
 * a state's work order id.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.dialog.confirmwocreation

import kotlin.reflect.KProperty1

import com.dalnotec.presentation.ui.workorder.creatorwo.dialog.confirmwocreation.viewmodel.ConfirmWorkOrderCreatedViewModel

internal object ConfirmWorkOrderCreatedDialogWatcherClosure1x1 : KProperty1<ConfirmWorkOrderCreatedViewModel.ViewState, String> by ConfirmWorkOrderCreatedViewModel.ViewState::workOrderId
