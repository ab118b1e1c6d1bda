/*
 * Bridges coroutines and callback-style callers: launchWhen runs a block on a lifecycle's
 * coroutine scope once a chosen state is reached, and getContinuation adapts a BiConsumer into a
 * Continuation so Java code can call a suspend function.
 */
package com.dalnotec.extensions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import java.util.function.BiConsumer
import kotlin.coroutines.Continuation

fun launchWhen(
    lifecycle: Lifecycle,
    lifecycleState: Lifecycle.State,
    action: suspend CoroutineScope.() -> Unit
) {
    // Other states, such as DESTROYED, launch nothing.
    when (lifecycleState) {
        Lifecycle.State.CREATED -> lifecycle.coroutineScope.launchWhenCreated { action() }
        Lifecycle.State.STARTED -> lifecycle.coroutineScope.launchWhenStarted { action() }
        Lifecycle.State.RESUMED -> lifecycle.coroutineScope.launchWhenResumed { action() }
        else -> {
        }
    }
}

@JvmOverloads
fun <R> getContinuation(
    onFinished: BiConsumer<R?, Throwable?>,
    dispatcher: CoroutineDispatcher = Dispatchers.IO
): Continuation<R> = object : Continuation<R> {
    override val context = dispatcher

    override fun resumeWith(result: Result<R>) {
        // On failure the value is null; on success the error is null.
        onFinished.accept(result.getOrNull(), result.exceptionOrNull())
    }
}
