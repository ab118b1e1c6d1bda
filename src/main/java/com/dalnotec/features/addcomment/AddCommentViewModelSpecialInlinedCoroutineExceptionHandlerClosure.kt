/*
 * A coroutine exception handler bound to one AddCommentViewModel. For any uncaught exception, it
 * ignores the exception and context and reduces the model's state with
 * AddCommentViewModelExceptionHandlerClosure1x1 in viewModelScope.
 */
package com.dalnotec.features.addcomment

import androidx.lifecycle.viewModelScope

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class AddCommentViewModelSpecialInlinedCoroutineExceptionHandlerClosure(
    key: CoroutineExceptionHandler.Key,
    private val model: AddCommentViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        model.reduce(model.viewModelScope, AddCommentViewModelExceptionHandlerClosure1x1)
    }
}
