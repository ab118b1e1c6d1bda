/*
 * Applies a new description by writing it onto the current request and rebuilding a full request
 * through the view model's builder from the create-work-order params and current attachments. It
 * then records the description in state, stores the rebuilt request and refetches items.
 */
package com.dalnotec.features.assetfirst.reviewworkorder.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class ReviewWorkOrderViewModelOnDescriptionChangedClosure(
    private val model: ReviewWorkOrderViewModel,
    private val value: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val workOrderRequest = model.stateValue.woRequest

        // The same request object, now carrying the new description, is also passed to build
        // below.
        workOrderRequest?.description = value

        val builderRequest = model.workOrderRequestBuilder
            .addWorkOrderDescription(value)
            .generateFullSelectionForAssetFirst(
                requireNotNull(workOrderRequest),
                asset = model.createWorkOrderParams.asset,
                assetIssue = model.createWorkOrderParams.assetIssue,
                problemCode = model.createWorkOrderParams.problemCode
            ).build(
                workOrderRequest,
                model.createWorkOrderParams.serviceRequestInfo,
                recallWorkOrder = null,
                model.stateValue.attachments,
                model.createWorkOrderParams.issueList
            )

        model.reduce {
            it.copy(description = value)
        }

        model.updateWorkOrderRequest(builderRequest)

        model.fetchWorkOrderItems()
    }
}
