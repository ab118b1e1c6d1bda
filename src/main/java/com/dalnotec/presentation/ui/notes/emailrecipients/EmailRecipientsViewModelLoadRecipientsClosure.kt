package com.dalnotec.presentation.ui.notes.emailrecipients

import com.dalnotec.archkit.observers.FlowObserverEmitter

// Bound reference to FlowObserverEmitter::emit, used as the error handler
internal class EmailRecipientsViewModelLoadRecipientsClosure(private val receiver: Any?): suspend (Throwable) -> Unit {
    /**
     * The receiver is typed Any? but must be a FlowObserverEmitter, or the cast throws
     * ClassCastException.
     */
    override suspend fun invoke(e: Throwable) {
        (receiver as FlowObserverEmitter<Throwable>).emit(e)
    }
}
