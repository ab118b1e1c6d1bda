package com.dalnotec.presentation.ui.feedback

import com.dalnotec.presentation.ui.feedback.tab.FeedbackTabViewModel
import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property reference to ViewState.isProviderFeedBackFeature; get returns the Boolean boxed, and
 * any non-ViewState receiver throws ClassCastException.
 */
internal object FeedbackProviderListFragmentWatcherClosure1x5 :
    PropertyReference1Impl(
        FeedbackTabViewModel.ViewState::class.java,
        "isProviderFeedBackFeature", "isProviderFeedBackFeature()Z", 0
    ) {
    override fun get(receiver: Any?): Any? {
        return (receiver as FeedbackTabViewModel.ViewState).isProviderFeedBackFeature
    }
}
