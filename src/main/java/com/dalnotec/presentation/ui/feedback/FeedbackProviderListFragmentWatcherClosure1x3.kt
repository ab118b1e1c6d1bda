/*
 * Exposes ViewState's providers list as a singleton KProperty1 object, delegating every property
 * call, such as get, to ViewState::providers.
 */
package com.dalnotec.presentation.ui.feedback

import com.dalnotec.scsdk.domain.models.Provider

import kotlin.reflect.KProperty1

import com.dalnotec.presentation.ui.feedback.tab.FeedbackTabViewModel

internal object FeedbackProviderListFragmentWatcherClosure1x3 : KProperty1<FeedbackTabViewModel.ViewState, List<Provider>> by FeedbackTabViewModel.ViewState::providers
