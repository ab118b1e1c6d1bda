/*
 * Recovers from a failure in order: it re-enables the done button, emits the throwable to
 * exceptionsEmitter, then hides the progress dialog.
 */
package com.dalnotec.features.assetfirst.reviewworkorder.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class ReviewWorkOrderViewModelHandleErrorClosure2(
    private val model: ReviewWorkOrderViewModel,
    private val throwable: Throwable,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.isButtonDoneEnabled(true)
        model.exceptionsEmitter.emit(throwable)
        model.hideProgressDialog()
    }
}
