package com.dalnotec.presentation.ui.workorder.creatorwo.assetissueselector

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property accessor used to watch the serial number in the view state.
 */
internal object AssetIssueSelectorFragmentWatcherClosure1x13 : PropertyReference1Impl(
    AssetIssueSelectorViewModel.ViewState::class.java, "serialNo", "getSerialNo()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as AssetIssueSelectorViewModel.ViewState).serialNo
}
