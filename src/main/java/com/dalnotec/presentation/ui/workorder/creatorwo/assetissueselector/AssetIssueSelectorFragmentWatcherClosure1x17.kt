package com.dalnotec.presentation.ui.workorder.creatorwo.assetissueselector

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property accessor used to watch the problem type title in the view state.
 */
internal object AssetIssueSelectorFragmentWatcherClosure1x17 : PropertyReference1Impl(
    AssetIssueSelectorViewModel.ViewState::class.java, "problemTypeTitle", "getProblemTypeTitle()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as AssetIssueSelectorViewModel.ViewState).problemTypeTitle
}
