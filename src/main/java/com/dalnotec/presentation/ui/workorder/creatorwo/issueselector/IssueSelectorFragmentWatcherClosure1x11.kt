package com.dalnotec.presentation.ui.workorder.creatorwo.issueselector

import com.dalnotec.presentation.ui.workorder.creatorwo.issueselector.viewmodel.IssueSelectorViewModel
import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property reference to ViewState.isAreaSelectorEnabled; boolean "is" names keep their accessor
 * name unchanged.
 */
internal object IssueSelectorFragmentWatcherClosure1x11 : PropertyReference1Impl(
    IssueSelectorViewModel.ViewState::class.java,
    "isAreaSelectorEnabled",
    "isAreaSelectorEnabled()Z",
    0
) {

    operator override fun get(viewState: Any?): Any? {
        return (viewState as IssueSelectorViewModel.ViewState).isAreaSelectorEnabled
    }
}
