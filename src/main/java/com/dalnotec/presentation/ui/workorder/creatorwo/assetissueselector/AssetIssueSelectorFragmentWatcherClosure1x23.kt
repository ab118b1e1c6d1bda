package com.dalnotec.presentation.ui.workorder.creatorwo.assetissueselector

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property accessor used to watch whether the area selector is enabled.
 */
internal object AssetIssueSelectorFragmentWatcherClosure1x23 : PropertyReference1Impl(
    AssetIssueSelectorViewModel.ViewState::class.java, "isAreaSelectorEnabled", "isAreaSelectorEnabled()Z", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as AssetIssueSelectorViewModel.ViewState).isAreaSelectorEnabled
}
