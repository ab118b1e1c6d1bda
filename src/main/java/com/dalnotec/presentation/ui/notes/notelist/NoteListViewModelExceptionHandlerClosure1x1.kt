/*
 * Suspend block, run with a coroutine scope, that hands the model's reduce a ViewState update.
 */
package com.dalnotec.presentation.ui.notes.notelist

import kotlinx.coroutines.CoroutineScope

internal class NoteListViewModelExceptionHandlerClosure1x1(private val model: NoteListViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.reduce(scope) {
            // Resets the pair to false with no text and sets the second Boolean argument to false.
            it.copy(Pair(false, null), false)
        }
    }
}
