package com.dalnotec.presentation.ui.workorder.creatorwo.assetissueselector

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property accessor used to watch whether the problem code selector is enabled.
 */
internal object AssetIssueSelectorFragmentWatcherClosure1x29 : PropertyReference1Impl(
    AssetIssueSelectorViewModel.ViewState::class.java, "isProblemCodeSelectorEnabled", "isProblemCodeSelectorEnabled()Z", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as AssetIssueSelectorViewModel.ViewState).isProblemCodeSelectorEnabled
}
