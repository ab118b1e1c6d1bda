/*
 * A singleton property reference to ViewState.isDashboardSelectorEnabled, described by its boolean
 * getter signature, that returns the dashboard-selector flag from a view state.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.issueselector

import com.dalnotec.presentation.ui.workorder.creatorwo.issueselector.viewmodel.IssueSelectorViewModel
import kotlin.jvm.internal.PropertyReference1Impl

internal object IssueSelectorFragmentWatcherClosure1x7 : PropertyReference1Impl(
    IssueSelectorViewModel.ViewState::class.java,
    IssueSelectorViewModel.ViewState::isDashboardSelectorEnabled.name,
    "isDashboardSelectorEnabled()Z",
    0
) {
    /**
     * Casting the receiver means a non-ViewState argument fails with ClassCastException.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as IssueSelectorViewModel.ViewState).isDashboardSelectorEnabled
}
