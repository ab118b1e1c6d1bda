/*
 * A singleton KProperty1 that forwards every member to ViewState::searchText, a nullable String
 * property.
 */
package com.dalnotec.presentation.ui.feedback

import kotlin.reflect.KProperty1

import com.dalnotec.presentation.ui.feedback.tab.FeedbackTabViewModel

internal object FeedbackWorkOrderListFragmentWatcherClosure1x1 : KProperty1<FeedbackTabViewModel.ViewState, String?> by FeedbackTabViewModel.ViewState::searchText
