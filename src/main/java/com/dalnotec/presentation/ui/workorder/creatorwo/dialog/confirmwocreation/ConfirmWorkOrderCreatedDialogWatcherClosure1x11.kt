package com.dalnotec.presentation.ui.workorder.creatorwo.dialog.confirmwocreation

import com.dalnotec.presentation.ui.workorder.creatorwo.dialog.confirmwocreation.viewmodel.ConfirmWorkOrderCreatedViewModel
import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property reference to ViewState.isConfirmationMessageVisible; a Boolean getter keeps its
 * is-prefixed name, hence the signature without get.
 */
internal object ConfirmWorkOrderCreatedDialogWatcherClosure1x11 :
    PropertyReference1Impl(
        ConfirmWorkOrderCreatedViewModel.ViewState::class.java,
        "isConfirmationMessageVisible",
        "isConfirmationMessageVisible()Z",
        0
    ) {
    override fun get(receiver: Any?) =
        (receiver as ConfirmWorkOrderCreatedViewModel.ViewState).isConfirmationMessageVisible
}
