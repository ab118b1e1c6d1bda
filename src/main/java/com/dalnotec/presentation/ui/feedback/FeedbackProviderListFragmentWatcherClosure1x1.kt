package com.dalnotec.presentation.ui.feedback

import com.dalnotec.presentation.ui.feedback.tab.FeedbackTabViewModel
import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property reference to ViewState.searchText; get casts its receiver, so any other type throws
 * ClassCastException.
 */
internal object FeedbackProviderListFragmentWatcherClosure1x1 :
    PropertyReference1Impl(
        FeedbackTabViewModel.ViewState::class.java,
        "searchText", "getSearchText()Ljava/lang/String;", 0
    ) {
    override fun get(receiver: Any?): Any? {
        return (receiver as FeedbackTabViewModel.ViewState).searchText
    }
}
