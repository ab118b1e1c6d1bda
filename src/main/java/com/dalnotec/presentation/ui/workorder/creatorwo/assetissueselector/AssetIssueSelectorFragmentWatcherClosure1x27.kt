package com.dalnotec.presentation.ui.workorder.creatorwo.assetissueselector

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property accessor used to watch whether the asset type selector is enabled.
 */
internal object AssetIssueSelectorFragmentWatcherClosure1x27 : PropertyReference1Impl(
    AssetIssueSelectorViewModel.ViewState::class.java, "isAssetTypeSelectorEnabled", "isAssetTypeSelectorEnabled()Z", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as AssetIssueSelectorViewModel.ViewState).isAssetTypeSelectorEnabled
}
