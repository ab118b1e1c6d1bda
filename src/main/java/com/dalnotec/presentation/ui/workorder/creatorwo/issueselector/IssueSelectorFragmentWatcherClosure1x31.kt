package com.dalnotec.presentation.ui.workorder.creatorwo.issueselector

import com.dalnotec.presentation.ui.workorder.creatorwo.issueselector.viewmodel.IssueSelectorViewModel
import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property reference to ViewState.assetTypeTitle; the descriptor names its String getter.
 */
internal object IssueSelectorFragmentWatcherClosure1x31 : PropertyReference1Impl(
    IssueSelectorViewModel.ViewState::class.java,
    "assetTypeTitle",
    "getAssetTypeTitle()Ljava/lang/String;",
    0
) {

    operator override fun get(viewState: Any?): Any? {
        return (viewState as IssueSelectorViewModel.ViewState).assetTypeTitle
    }
}
