package com.dalnotec.presentation.ui.feedback

import com.dalnotec.presentation.ui.feedback.tab.FeedbackTabViewModel
import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property reference to workOrderForReviews; get casts the receiver, so a non-ViewState receiver
 * throws.
 */
internal object FeedbackWorkOrderListFragmentWatcherClosure1x3 : PropertyReference1Impl(
    FeedbackTabViewModel.ViewState::class.java,
    "workOrderForReviews",
    "getWorkOrderForReviews()Ljava/util/List;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as FeedbackTabViewModel.ViewState).workOrderForReviews
}
