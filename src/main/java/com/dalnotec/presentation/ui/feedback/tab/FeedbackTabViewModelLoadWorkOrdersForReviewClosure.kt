/*
 * Error handler that forwards each Throwable it receives to the captured FlowObserverEmitter,
 * awaiting emit.
 */
package com.dalnotec.presentation.ui.feedback.tab

import com.dalnotec.archkit.observers.FlowObserverEmitter

internal class FeedbackTabViewModelLoadWorkOrdersForReviewClosure(
    private val emitter: FlowObserverEmitter<Throwable>
) : suspend (Throwable) -> Unit {

    override suspend fun invoke(error: Throwable) {
        emitter.emit(error)
    }
}
