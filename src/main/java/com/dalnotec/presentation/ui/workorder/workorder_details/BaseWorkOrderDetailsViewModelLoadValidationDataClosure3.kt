/*
 * Completion callback that runs the given action for any error value it receives, null included.
 */
package com.dalnotec.presentation.ui.workorder.workorder_details

internal class BaseWorkOrderDetailsViewModelLoadValidationDataClosure3(private val onComplete: () -> Unit) : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        onComplete()
    }
}
