package com.dalnotec.toolskit.extensions

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Launches coroutineBlock and hands any failure to handler instead of the scope, so one failed
 * job does not cancel its siblings. Cancellation is passed on, not handled.
 */
fun CoroutineScope.safeLaunch(
    handler: suspend (Throwable) -> Unit,
    coroutineBlock: suspend CoroutineScope.() -> Unit
): Job = launch {
    try {
        coroutineBlock()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        handler(e)
    }
}
