/*
 * A singleton property reference to ViewState.enableLocationNotes, described by its boolean getter
 * signature, that returns the location-notes flag of a view state.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.issueselector

import com.dalnotec.presentation.ui.workorder.creatorwo.issueselector.viewmodel.IssueSelectorViewModel
import kotlin.jvm.internal.PropertyReference1Impl

internal object IssueSelectorFragmentWatcherClosure1x5 : PropertyReference1Impl(
    IssueSelectorViewModel.ViewState::class.java,
    IssueSelectorViewModel.ViewState::enableLocationNotes.name,
    "getEnableLocationNotes()Z",
    0
) {
    /**
     * The receiver must be a ViewState; otherwise the cast throws ClassCastException.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as IssueSelectorViewModel.ViewState).enableLocationNotes
}
