/*
 * Suspending block that works out whether the done button should be enabled from the captured work
 * order request, and pushes that result to the view model.
 */
package com.dalnotec.features.assetfirst.reviewworkorder.viewmodel

import com.dalnotec.scsdk.domain.models.createwo.CreateWoRequest
import kotlinx.coroutines.CoroutineScope

internal class ReviewWorkOrderViewModelUpdateSubmitButtonStateClosure(private val woRequest: CreateWoRequest,
                                                                      private val viewModel: ReviewWorkOrderViewModel)
    : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        var isEnabled = woRequest.description.isNotEmpty() &&
                woRequest.nte.toString().isNotEmpty()

        // A purchase number is checked only when the setup confirm config both requires and
        // enables PO. In that case a null or empty purchase number turns the result false, even if
        // the description is filled in.
        isEnabled = if (viewModel.createWorkOrderParams.serviceRequestInfo
                .setupRequestConfirm.isPORequired && viewModel.createWorkOrderParams
                .serviceRequestInfo.setupRequestConfirm.isEnablePO
        ) {
            isEnabled && woRequest.purchaseNumber.isNullOrEmpty().not()
        } else {
            isEnabled
        }

        viewModel.isButtonDoneEnabled(isEnabled)
    }
}
