package com.dalnotec.presentation.ui.workorder.creatorwo.assetissueselector

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property accessor used to watch whether the done button is enabled.
 */
internal object AssetIssueSelectorFragmentWatcherClosure1x31 : PropertyReference1Impl(
    AssetIssueSelectorViewModel.ViewState::class.java, "isDoneButtonEnabled", "isDoneButtonEnabled()Z", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as AssetIssueSelectorViewModel.ViewState).isDoneButtonEnabled
}
