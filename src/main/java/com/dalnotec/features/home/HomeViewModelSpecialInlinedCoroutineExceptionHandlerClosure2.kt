/*
 * Coroutine exception handler that logs the throwable together with its coroutine context, then
 * applies the HomeViewModelClosure10x1 reducer to the view model's state.
 */
package com.dalnotec.features.home

import androidx.lifecycle.viewModelScope

import com.dalnotec.tools.AppLogger

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class HomeViewModelSpecialInlinedCoroutineExceptionHandlerClosure2(
    key: CoroutineExceptionHandler.Key,
    private val model: HomeViewModel,
) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, throwable: Throwable) {
        AppLogger.error("throwable=$throwable context=$context")

        // The reduce runs on the view model's own scope, not on the context of the coroutine that
        // failed.
        model.reduce(model.viewModelScope, HomeViewModelClosure10x1)
    }
}
