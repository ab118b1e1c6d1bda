/*
 * CoroutineExceptionHandler for the unsubscribe-and-logout coroutine. It only logs the exception
 * message, and a null message is logged as the text null.
 */
package com.dalnotec.features.home

import com.dalnotec.tools.AppLogger

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class HomeViewModelUnsubscribeNotificationsAndLogoutInlinedCoroutineExceptionHandlerClosure(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        AppLogger.error(exception.message.toString())
    }
}
