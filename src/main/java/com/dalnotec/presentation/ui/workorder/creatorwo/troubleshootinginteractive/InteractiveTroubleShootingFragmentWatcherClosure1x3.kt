package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootinginteractive

import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootinginteractive.viewmodel.InteractiveTroubleShootingViewModel
import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property selector for isProgressVisible; the cast throws if given anything but a ViewState.
 */
internal object InteractiveTroubleShootingFragmentWatcherClosure1x3 : PropertyReference1Impl(
    InteractiveTroubleShootingViewModel.ViewState::class.java, "isProgressVisible", "isProgressVisible()Z", 0
) {
    override fun get(viewState: Any?): Any? =
        (viewState as InteractiveTroubleShootingViewModel.ViewState).isProgressVisible
}
