package com.dalnotec.presentation.ui.workorder.creatorwo.dialog.confirmwocreation

import com.dalnotec.presentation.ui.workorder.creatorwo.dialog.confirmwocreation.viewmodel.ConfirmWorkOrderCreatedViewModel
import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property reference to ViewState.isPhoneVisible; a Boolean getter keeps its is-prefixed name,
 * with no get prefix.
 */
internal object ConfirmWorkOrderCreatedDialogWatcherClosure1x5 :
    PropertyReference1Impl(
        ConfirmWorkOrderCreatedViewModel.ViewState::class.java, "isPhoneVisible", "isPhoneVisible()Z", 0
    ) {
    override fun get(receiver: Any?) =
        (receiver as ConfirmWorkOrderCreatedViewModel.ViewState).isPhoneVisible
}
