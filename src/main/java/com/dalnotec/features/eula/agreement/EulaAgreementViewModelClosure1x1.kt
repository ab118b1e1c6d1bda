package com.dalnotec.features.eula.agreement

import kotlinx.coroutines.CoroutineScope

/**
 * Forwards an exception caught by the view model to its exceptions emitter.
 */
internal class EulaAgreementViewModelClosure1x1(
    private val model: EulaAgreementViewModel,
    private val throwable: Throwable
) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends until the emitter takes the exception, so it must run inside a coroutine, never
     * directly from a handler.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        model.exceptionsEmitter.emit(throwable)
    }
}
