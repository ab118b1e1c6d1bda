package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootinginteractive

import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootinginteractive.viewmodel.InteractiveTroubleShootingViewModel
import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property selector for isItemsContainsStopType; the cast throws if given anything but a
 * ViewState.
 */
internal object InteractiveTroubleShootingFragmentWatcherClosure1x9 : PropertyReference1Impl(
    InteractiveTroubleShootingViewModel.ViewState::class.java, "isItemsContainsStopType", "isItemsContainsStopType()Z", 0
) {
    override fun get(viewState: Any?): Any? =
        (viewState as InteractiveTroubleShootingViewModel.ViewState).isItemsContainsStopType
}
