package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshooting

import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshooting.viewmodel.TroubleShootingViewModel

import kotlin.jvm.internal.PropertyReference1Impl

internal object TroubleShootingFragmentWatcherClosure1x9 : PropertyReference1Impl(
    TroubleShootingViewModel.ViewState::class.java, "isProgressVisible", "isProgressVisible()Z", 0
) {
    /**
     * Unchecked cast; the Boolean result is boxed because get returns Any?.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as TroubleShootingViewModel.ViewState).isProgressVisible
}
