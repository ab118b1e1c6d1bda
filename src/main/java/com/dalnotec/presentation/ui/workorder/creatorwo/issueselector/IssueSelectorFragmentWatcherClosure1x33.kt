/*
 * A singleton property reference to ViewState.problemCodeTitle, described by its JVM getter
 * signature, that returns the title string from a view state.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.issueselector

import com.dalnotec.presentation.ui.workorder.creatorwo.issueselector.viewmodel.IssueSelectorViewModel
import kotlin.jvm.internal.PropertyReference1Impl

internal object IssueSelectorFragmentWatcherClosure1x33 : PropertyReference1Impl(
    IssueSelectorViewModel.ViewState::class.java,
    IssueSelectorViewModel.ViewState::problemCodeTitle.name,
    "getProblemCodeTitle()Ljava/lang/String;",
    0
) {
    /**
     * The receiver is cast, so anything other than a ViewState throws ClassCastException.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as IssueSelectorViewModel.ViewState).problemCodeTitle
}
