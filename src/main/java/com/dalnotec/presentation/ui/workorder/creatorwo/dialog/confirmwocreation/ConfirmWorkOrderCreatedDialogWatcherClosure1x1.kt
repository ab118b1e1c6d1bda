package com.dalnotec.presentation.ui.workorder.creatorwo.dialog.confirmwocreation

import com.dalnotec.presentation.ui.workorder.creatorwo.dialog.confirmwocreation.viewmodel.ConfirmWorkOrderCreatedViewModel
import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property reference to ViewState.workOrderId, passed to the watcher as a selector; the signature
 * string must match the getter.
 */
internal object ConfirmWorkOrderCreatedDialogWatcherClosure1x1 :
    PropertyReference1Impl(
        ConfirmWorkOrderCreatedViewModel.ViewState::class.java, "workOrderId", "getWorkOrderId()Ljava/lang/String;", 0
    ) {
    override fun get(receiver: Any?) = (receiver as ConfirmWorkOrderCreatedViewModel.ViewState).workOrderId
}
