package com.dalnotec.presentation.ui.workorder.creatorwo.assetissueselector

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property accessor used to watch whether progress is shown.
 */
internal object AssetIssueSelectorFragmentWatcherClosure1x3 : PropertyReference1Impl(
    AssetIssueSelectorViewModel.ViewState::class.java, "isProgressVisible", "isProgressVisible()Z", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as AssetIssueSelectorViewModel.ViewState).isProgressVisible
}
