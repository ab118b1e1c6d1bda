package com.dalnotec.presentation.ui.feedback

import com.dalnotec.presentation.ui.feedback.tab.FeedbackTabViewModel
import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property reference to searchText; get fails with a cast error if the receiver is not a
 * ViewState.
 */
internal object FeedbackWorkOrderListFragmentWatcherClosure1x1 : PropertyReference1Impl(
    FeedbackTabViewModel.ViewState::class.java,
    "searchText",
    "getSearchText()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as FeedbackTabViewModel.ViewState).searchText
}
