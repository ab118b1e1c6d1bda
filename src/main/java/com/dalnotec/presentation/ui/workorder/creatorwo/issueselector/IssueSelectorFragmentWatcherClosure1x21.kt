package com.dalnotec.presentation.ui.workorder.creatorwo.issueselector

import com.dalnotec.presentation.ui.workorder.creatorwo.issueselector.viewmodel.IssueSelectorViewModel
import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property reference to ViewState.isAssetTypeSelectorVisible; get throws ClassCastException for
 * non-ViewState input.
 */
internal object IssueSelectorFragmentWatcherClosure1x21 : PropertyReference1Impl(
    IssueSelectorViewModel.ViewState::class.java,
    "isAssetTypeSelectorVisible",
    "isAssetTypeSelectorVisible()Z",
    0
) {

    operator override fun get(viewState: Any?): Any? {
        return (viewState as IssueSelectorViewModel.ViewState).isAssetTypeSelectorVisible
    }
}
