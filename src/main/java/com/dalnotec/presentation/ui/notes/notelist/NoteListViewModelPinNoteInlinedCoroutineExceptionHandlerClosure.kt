/*
 * Coroutine exception handler for pin operations. On any uncaught exception it clears the progress
 * state and emits a ShowError event carrying the localized pin error text.
 */
package com.dalnotec.presentation.ui.notes.notelist

import androidx.lifecycle.viewModelScope

import com.dalnotec.localization.R

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class NoteListViewModelPinNoteInlinedCoroutineExceptionHandlerClosure(
    key: CoroutineExceptionHandler.Key,
    private val model: NoteListViewModel
) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Uses model.viewModelScope rather than the context passed in, which belongs to the
        // coroutine that failed.
        model.reduce(model.viewModelScope) {
            it.copy(Pair(false, null), false)
        }
        // The exception itself is not passed on, and the user sees only the fixed note__pin_error
        // string.
        model.sendEvent(
            model.viewModelScope,
            NoteListViewModel.Event.ShowError(model.resources.getString(R.string.note__pin_error))
        )
    }
}
