/*
 * Coroutine exception handler for accepting the agreement that forwards any uncaught exception to
 * the model's exceptionsEmitter, registered under the key it is given.
 */
package com.dalnotec.features.eula.agreement

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class EulaAgreementViewModelOnAcceptAgreementClickedInlinedCoroutineExceptionHandlerClosure(
    key: CoroutineExceptionHandler.Key,
    private val model: EulaAgreementViewModel,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // handleException is not a suspend function, so emit is called from a new coroutine
        // started on model.viewModelScope.
        model.viewModelScope.launch {
            model.exceptionsEmitter.emit(exception)
        }
    }

}
