/*
 * Exposes ViewState's searchText as a singleton KProperty1 that delegates every call to
 * ViewState::searchText.
 */
package com.dalnotec.presentation.ui.feedback

import kotlin.reflect.KProperty1

import com.dalnotec.presentation.ui.feedback.tab.FeedbackTabViewModel

internal object FeedbackProviderListFragmentWatcherClosure1x1 : KProperty1<FeedbackTabViewModel.ViewState, String?> by FeedbackTabViewModel.ViewState::searchText
