/*
 * Runs the action on every element concurrently within one coroutine scope, keeping results in
 * input order.
 */
@file:JvmName("CoroutinesExtKt")

package com.dalnotec.scmsdk.tools.extension

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * Each outcome is wrapped in Result, so one failure neither throws nor cancels the other elements.
 */
suspend fun <A, B> Iterable<A>.parallelMap(action: suspend (A) -> B): List<Result<B>> = coroutineScope {
    map { async { runCatching { action(it) } } }.map {
        it.await()
    }
}

/**
 * A failing action is rethrown by awaitAll and cancels the whole scope.
 */
suspend fun <T, B> Iterable<T>.asyncMap(action: suspend (T) -> B): List<B> = coroutineScope {
    map { async { action(it) } }.awaitAll()
}
