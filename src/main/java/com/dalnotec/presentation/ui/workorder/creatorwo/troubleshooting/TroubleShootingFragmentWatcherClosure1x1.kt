package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshooting

import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshooting.viewmodel.TroubleShootingViewModel

import kotlin.jvm.internal.PropertyReference1Impl

internal object TroubleShootingFragmentWatcherClosure1x1 : PropertyReference1Impl(
    TroubleShootingViewModel.ViewState::class.java, "title", "getTitle()Ljava/lang/String;", 0
) {
    /**
     * Unchecked cast: passing anything but a ViewState throws ClassCastException.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as TroubleShootingViewModel.ViewState).title
}
