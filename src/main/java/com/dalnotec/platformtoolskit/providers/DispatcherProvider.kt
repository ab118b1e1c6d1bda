/*
 * Abstracts the coroutine contexts used for main-thread and background work.
 */
package com.dalnotec.platformtoolskit.providers

import kotlin.coroutines.CoroutineContext

interface DispatcherProvider {
    fun main(): CoroutineContext
    fun background(): CoroutineContext
}
