package com.dalnotec.presentation.ui.notes.emailrecipients

import com.dalnotec.archkit.observers.FlowObserverEmitter

// Bound reference to FlowObserverEmitter::emit, used as the error handler
internal class EmailRecipientsViewModelPostAttachmentsClosure(private val receiver: Any?): suspend (Throwable) -> Unit {
    /**
     * The receiver must be a FlowObserverEmitter; any other value makes the cast throw
     * ClassCastException.
     */
    override suspend fun invoke(e: Throwable) {
        (receiver as FlowObserverEmitter<Throwable>).emit(e)
    }
}
