/*
 * Passes any Throwable it receives to the given emitter, so observers of that error stream get it.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo

import com.dalnotec.archkit.observers.FlowObserverEmitter

internal class IssueSelectionDelegateImplCheckWorkOrdersRecallsClosure(
    private val receiver: FlowObserverEmitter<Throwable>
) : suspend (Throwable) -> Unit {

    override suspend fun invoke(e: Throwable) {
        receiver.emit(e)
    }
}
