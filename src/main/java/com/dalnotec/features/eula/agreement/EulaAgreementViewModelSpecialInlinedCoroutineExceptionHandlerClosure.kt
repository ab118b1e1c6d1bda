/*
 * Coroutine exception handler, registered under the key it is given, that reacts to an uncaught
 * exception by starting a coroutine on the model's viewModelScope.
 */
package com.dalnotec.features.eula.agreement

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class EulaAgreementViewModelSpecialInlinedCoroutineExceptionHandlerClosure(
    key: CoroutineExceptionHandler.Key,
    private val model: EulaAgreementViewModel,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The coroutine body is an EulaAgreementViewModelClosure1x1 built from the model and the
        // caught exception.
        model.viewModelScope.launch(block = EulaAgreementViewModelClosure1x1(model, exception))
    }

}
