/*
 * Reports an error by hiding the model's loader, then emitting the captured Throwable through
 * exceptionsEmitter.
 */
package com.dalnotec.features.siteaudit.main

import kotlinx.coroutines.CoroutineScope

internal class MainSiteAuditViewModelExceptionHandlerClosure1x1(
    private val model: MainSiteAuditViewModel,
    private val error: Throwable
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.hideLoader()
        model.exceptionsEmitter.emit(error)
    }
}
