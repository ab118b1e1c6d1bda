/*
 * Suspending block that sends the unable-to-validate request through assetValidationInteractor and
 * returns the interactor's Boolean result. It reads the asset id, work order id and reason fields
 * from the view model's state at the moment it runs, not when it is built.
 */
package com.dalnotec.features.managedasset.validation.search

import kotlinx.coroutines.CoroutineScope

internal class ValidationSearchAssetsViewModelOnUnableToValidateApproveClickIsRecordClosure2x1(
    private val viewModel: ValidationSearchAssetsViewModel
) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean {
        // A null reason text, as left after selecting an item without a description, is sent as an
        // empty string; the reason id is passed through unchanged.
        return viewModel.assetValidationInteractor.unableToValidateAsset(
            assetId = viewModel.stateValue.assetId,
            workOrderId = viewModel.stateValue.workOrderId,
            unableToValidateReason = viewModel.stateValue.unableToValidateReasonText.orEmpty(),
            unableToValidateReasonId = viewModel.stateValue.unableToValidateReasonId
        )
    }
}
