package com.dalnotec.presentation.ui.workorder.creatorwo.assetissueselector

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property accessor used to watch whether the problem type selector is enabled.
 */
internal object AssetIssueSelectorFragmentWatcherClosure1x25 : PropertyReference1Impl(
    AssetIssueSelectorViewModel.ViewState::class.java, "isProblemTypeSelectorEnabled", "isProblemTypeSelectorEnabled()Z", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as AssetIssueSelectorViewModel.ViewState).isProblemTypeSelectorEnabled
}
