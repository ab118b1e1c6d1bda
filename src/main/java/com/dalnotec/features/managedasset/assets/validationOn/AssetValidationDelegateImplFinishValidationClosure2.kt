/*
 * Runs on a coroutine scope to save a validation answer. It turns the loading flag on, then saves
 * the answer for an asset and work order, with an unable-to-scan reason, on impl's background
 * dispatcher.
 */
package com.dalnotec.features.managedasset.assets.validationOn

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class AssetValidationDelegateImplFinishValidationClosure2(
    private val onLoading: (isLoading: Boolean) -> Unit,
    private val impl: AssetValidationDelegateImpl,
    private val onFinishValidation: () -> Unit,
    private val onValidationError: (message: String) -> Unit,
    private val assetId: Int,
    private val workOrderId: Int,
    private val unableToScanReason: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onLoading(true)
        val isAnswerSaved =
            withContext(impl.dispatcherProvider.background()) {
                impl.assetValidationInteractor.validateAsset(assetId, workOrderId, unableToScanReason)
            }
        // impl.handleValidationResult decides which callback, finish or error, the saved result
        // reaches.
        impl.handleValidationResult(isAnswerSaved, onFinishValidation, onValidationError)
    }
}
