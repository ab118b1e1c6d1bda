package com.dalnotec.presentation.ui.workorder.creatorwo.issueselector

import com.dalnotec.presentation.ui.workorder.creatorwo.issueselector.viewmodel.IssueSelectorViewModel
import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property reference to ViewState.isProblemTypeSelectorVisible; get throws ClassCastException for
 * non-ViewState input.
 */
internal object IssueSelectorFragmentWatcherClosure1x19 : PropertyReference1Impl(
    IssueSelectorViewModel.ViewState::class.java,
    "isProblemTypeSelectorVisible",
    "isProblemTypeSelectorVisible()Z",
    0
) {

    operator override fun get(viewState: Any?): Any? {
        return (viewState as IssueSelectorViewModel.ViewState).isProblemTypeSelectorVisible
    }
}
