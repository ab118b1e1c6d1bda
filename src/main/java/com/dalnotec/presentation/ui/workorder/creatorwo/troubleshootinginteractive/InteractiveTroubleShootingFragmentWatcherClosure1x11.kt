package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootinginteractive

import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootinginteractive.viewmodel.InteractiveTroubleShootingViewModel
import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property selector for stopHeaderText; the cast throws if given anything but a ViewState.
 */
internal object InteractiveTroubleShootingFragmentWatcherClosure1x11 : PropertyReference1Impl(
    InteractiveTroubleShootingViewModel.ViewState::class.java, "stopHeaderText", "getStopHeaderText()Ljava/lang/String;", 0
) {
    override fun get(viewState: Any?): Any? =
        (viewState as InteractiveTroubleShootingViewModel.ViewState).stopHeaderText
}
