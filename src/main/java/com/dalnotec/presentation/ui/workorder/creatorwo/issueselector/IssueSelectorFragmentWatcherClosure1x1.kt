package com.dalnotec.presentation.ui.workorder.creatorwo.issueselector

import com.dalnotec.presentation.ui.workorder.creatorwo.issueselector.viewmodel.IssueSelectorViewModel
import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property reference to ViewState.typePageTitle; the getter descriptor must match the JVM accessor
 * name.
 */
internal object IssueSelectorFragmentWatcherClosure1x1 : PropertyReference1Impl(
    IssueSelectorViewModel.ViewState::class.java,
    "typePageTitle",
    "getTypePageTitle()Ljava/lang/String;",
    0
) {

    operator override fun get(viewState: Any?): Any? {
        return (viewState as IssueSelectorViewModel.ViewState).typePageTitle
    }
}
