package com.dalnotec.presentation.ui.feedback

import com.dalnotec.presentation.ui.feedback.tab.FeedbackTabViewModel
import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property reference to ViewState.providers; get casts its receiver, so passing anything but a
 * ViewState throws ClassCastException.
 */
internal object FeedbackProviderListFragmentWatcherClosure1x3 :
    PropertyReference1Impl(
        FeedbackTabViewModel.ViewState::class.java,
        "providers",
        "getProviders()Ljava/util/List;",
        0
    ) {
    override fun get(receiver: Any?): Any? {
        return (receiver as FeedbackTabViewModel.ViewState).providers
    }
}
