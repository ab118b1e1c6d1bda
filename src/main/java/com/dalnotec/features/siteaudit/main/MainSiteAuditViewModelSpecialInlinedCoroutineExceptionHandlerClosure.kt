/*
 * Coroutine exception handler tied to a view model. When a coroutine that carries it fails, it
 * launches a new coroutine in that view model's scope, which runs
 * MainSiteAuditViewModelExceptionHandlerClosure1x1 with the view model and the exception.
 */
package com.dalnotec.features.siteaudit.main

import androidx.lifecycle.viewModelScope
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class MainSiteAuditViewModelSpecialInlinedCoroutineExceptionHandlerClosure(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: MainSiteAuditViewModel,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    // Reports the failure from a new coroutine in the view model's scope
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Handling runs later in its own coroutine, not inside handleException itself.
        viewModel.viewModelScope.launch(block = MainSiteAuditViewModelExceptionHandlerClosure1x1(viewModel, exception))
    }
}
