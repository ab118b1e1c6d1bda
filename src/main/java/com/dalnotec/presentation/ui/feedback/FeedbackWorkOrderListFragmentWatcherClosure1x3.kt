/*
 * A singleton KProperty1 that forwards every member to ViewState::workOrderForReviews, so calling
 * get on a ViewState returns its work order list.
 */
package com.dalnotec.presentation.ui.feedback

import com.dalnotec.scsdk.domain.models.feedback.WorkOrderForReview

import kotlin.reflect.KProperty1

import com.dalnotec.presentation.ui.feedback.tab.FeedbackTabViewModel

internal object FeedbackWorkOrderListFragmentWatcherClosure1x3 : KProperty1<FeedbackTabViewModel.ViewState, List<WorkOrderForReview>> by FeedbackTabViewModel.ViewState::workOrderForReviews
