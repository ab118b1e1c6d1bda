/*
 * A singleton property reference to ViewState.isButtonDoneEnabled, named by its boolean getter
 * signature, that returns the done-button flag from a view state.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.issueselector

import com.dalnotec.presentation.ui.workorder.creatorwo.issueselector.viewmodel.IssueSelectorViewModel
import kotlin.jvm.internal.PropertyReference1Impl

internal object IssueSelectorFragmentWatcherClosure1x35 : PropertyReference1Impl(
    IssueSelectorViewModel.ViewState::class.java,
    IssueSelectorViewModel.ViewState::isButtonDoneEnabled.name,
    "isButtonDoneEnabled()Z",
    0
) {
    /**
     * The unchecked receiver cast throws ClassCastException for any non-ViewState argument.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as IssueSelectorViewModel.ViewState).isButtonDoneEnabled
}
