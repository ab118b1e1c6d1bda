/*
 * Exposes ViewState's isProviderFeedBackFeature flag as a singleton KProperty1 object that
 * delegates to ViewState::isProviderFeedBackFeature.
 */
package com.dalnotec.presentation.ui.feedback

import kotlin.reflect.KProperty1

import com.dalnotec.presentation.ui.feedback.tab.FeedbackTabViewModel

internal object FeedbackProviderListFragmentWatcherClosure1x5 : KProperty1<FeedbackTabViewModel.ViewState, Boolean> by FeedbackTabViewModel.ViewState::isProviderFeedBackFeature
