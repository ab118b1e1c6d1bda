package com.dalnotec.presentation.ui.notes.emailrecipients

import com.dalnotec.archkit.observers.FlowObserverEmitter

// Bound reference to FlowObserverEmitter::emit, used as the error handler
internal class EmailRecipientsViewModelUploadWorkOrderNoteClosure(private val receiver: Any?): suspend (Throwable) -> Unit {
    /**
     * The cast fails with ClassCastException unless the receiver is a FlowObserverEmitter.
     */
    override suspend fun invoke(e: Throwable) {
        (receiver as FlowObserverEmitter<Throwable>).emit(e)
    }
}
