/*
 * Exception handler for NoteListViewModel's load coroutines. Instead of rethrowing, it launches
 * NoteListViewModelExceptionHandlerClosure1x1 in the ViewModel's scope and does not pass on the
 * exception or context it was given.
 */
package com.dalnotec.presentation.ui.notes.notelist

import androidx.lifecycle.viewModelScope
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class NoteListViewModelSpecialInlinedCoroutineExceptionHandlerClosure(
    key: CoroutineExceptionHandler.Key,
    private val model: NoteListViewModel
) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        model.viewModelScope.launch(block = NoteListViewModelExceptionHandlerClosure1x1(model))
    }
}
