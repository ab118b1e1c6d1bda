package com.dalnotec.presentation.ui.workorder.creatorwo.dialog.confirmwocreation

import com.dalnotec.presentation.ui.workorder.creatorwo.dialog.confirmwocreation.viewmodel.ConfirmWorkOrderCreatedViewModel
import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property reference to ViewState.confirmationMessage, passed to the watcher as a selector; get
 * throws if the receiver is not a ViewState.
 */
internal object ConfirmWorkOrderCreatedDialogWatcherClosure1x9 :
    PropertyReference1Impl(
        ConfirmWorkOrderCreatedViewModel.ViewState::class.java,
        "confirmationMessage",
        "getConfirmationMessage()Ljava/lang/String;",
        0
    ) {
    override fun get(receiver: Any?) =
        (receiver as ConfirmWorkOrderCreatedViewModel.ViewState).confirmationMessage
}
