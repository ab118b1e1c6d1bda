package com.dalnotec.presentation.ui.workorder.creatorwo.assetissueselector

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property accessor used to watch the model number in the view state.
 */
internal object AssetIssueSelectorFragmentWatcherClosure1x11 : PropertyReference1Impl(
    AssetIssueSelectorViewModel.ViewState::class.java, "modelNo", "getModelNo()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as AssetIssueSelectorViewModel.ViewState).modelNo
}
