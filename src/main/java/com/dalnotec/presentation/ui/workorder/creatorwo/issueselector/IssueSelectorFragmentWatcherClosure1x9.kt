/*
 * A singleton property reference to ViewState.isDashboardDropdownDisabled, described by its
 * boolean getter signature, that returns the dropdown-disabled flag of a view state.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.issueselector

import com.dalnotec.presentation.ui.workorder.creatorwo.issueselector.viewmodel.IssueSelectorViewModel
import kotlin.jvm.internal.PropertyReference1Impl

internal object IssueSelectorFragmentWatcherClosure1x9 : PropertyReference1Impl(
    IssueSelectorViewModel.ViewState::class.java,
    IssueSelectorViewModel.ViewState::isDashboardDropdownDisabled.name,
    "isDashboardDropdownDisabled()Z",
    0
) {
    /**
     * The receiver is cast, so anything other than a ViewState throws ClassCastException.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as IssueSelectorViewModel.ViewState).isDashboardDropdownDisabled
}
