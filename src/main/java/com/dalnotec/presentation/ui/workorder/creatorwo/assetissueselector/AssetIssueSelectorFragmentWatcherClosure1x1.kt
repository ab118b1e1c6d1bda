package com.dalnotec.presentation.ui.workorder.creatorwo.assetissueselector

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property accessor used to watch the page title of the view state.
 */
internal object AssetIssueSelectorFragmentWatcherClosure1x1 : PropertyReference1Impl(
    AssetIssueSelectorViewModel.ViewState::class.java, "pageTitle", "getPageTitle()Ljava/lang/String;", 0
) {
    /**
     * Any receiver other than a view state throws ClassCastException.
     */
    override fun get(receiver: Any?): Any? = (receiver as AssetIssueSelectorViewModel.ViewState).pageTitle
}
