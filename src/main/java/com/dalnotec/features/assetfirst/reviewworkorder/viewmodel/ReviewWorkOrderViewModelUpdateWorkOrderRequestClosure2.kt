/*
 * Reducer that stores the captured CreateWoRequest in ViewState, returning a copy in which only
 * woRequest is replaced.
 */
package com.dalnotec.features.assetfirst.reviewworkorder.viewmodel

import com.dalnotec.scsdk.domain.models.createwo.CreateWoRequest

internal class ReviewWorkOrderViewModelUpdateWorkOrderRequestClosure2(private val woRequest: CreateWoRequest)
    : (ReviewWorkOrderViewModel.ViewState) -> ReviewWorkOrderViewModel.ViewState {

    override fun invoke(it: ReviewWorkOrderViewModel.ViewState): ReviewWorkOrderViewModel.ViewState {
        return it.copy(woRequest = woRequest)
    }
}
