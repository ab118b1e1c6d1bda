package com.dalnotec.presentation.ui.workorder.creatorwo.assetissueselector

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property accessor used to watch the asset type title in the view state.
 */
internal object AssetIssueSelectorFragmentWatcherClosure1x19 : PropertyReference1Impl(
    AssetIssueSelectorViewModel.ViewState::class.java, "assetTypeTitle", "getAssetTypeTitle()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as AssetIssueSelectorViewModel.ViewState).assetTypeTitle
}
