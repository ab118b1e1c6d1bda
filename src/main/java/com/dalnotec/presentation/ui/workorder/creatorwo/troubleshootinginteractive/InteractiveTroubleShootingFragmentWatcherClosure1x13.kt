package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootinginteractive

import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootinginteractive.viewmodel.InteractiveTroubleShootingViewModel
import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property selector for issueFields; the cast throws if given anything but a ViewState.
 */
internal object InteractiveTroubleShootingFragmentWatcherClosure1x13 : PropertyReference1Impl(
    InteractiveTroubleShootingViewModel.ViewState::class.java, "issueFields", "getIssueFields()Ljava/util/List;", 0
) {
    override fun get(viewState: Any?): Any? =
        (viewState as InteractiveTroubleShootingViewModel.ViewState).issueFields
}
