package com.dalnotec.presentation.ui.workorder.creatorwo.issueselector

import com.dalnotec.presentation.ui.workorder.creatorwo.issueselector.viewmodel.IssueSelectorViewModel
import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property reference to ViewState.isProblemTypeSelectorEnabled; get throws ClassCastException for
 * non-ViewState input.
 */
internal object IssueSelectorFragmentWatcherClosure1x13 : PropertyReference1Impl(
    IssueSelectorViewModel.ViewState::class.java,
    "isProblemTypeSelectorEnabled",
    "isProblemTypeSelectorEnabled()Z",
    0
) {

    operator override fun get(viewState: Any?): Any? {
        return (viewState as IssueSelectorViewModel.ViewState).isProblemTypeSelectorEnabled
    }
}
