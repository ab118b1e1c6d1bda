package com.dalnotec.toolskit.extensions

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Launches coroutineBlock and hands any failure to handler; the failure stays the returned Job's
 * completion cause, so invokeOnCompletion callers see it. The job runs under a supervisor of its
 * own, so one failed job does not cancel its siblings or the scope. The block runs in a scope of its own, so a
 * coroutine it starts there (launchIn(this), async) fails into the handler too. Cancellation is passed on, not handled.
 */
fun CoroutineScope.safeLaunch(
    handler: suspend (Throwable) -> Unit,
    coroutineBlock: suspend CoroutineScope.() -> Unit
): Job {
    val supervisor = SupervisorJob(coroutineContext[Job])
    // The handler has had the failure already; nothing is left for the thread's uncaught handler.
    return launch(supervisor + CoroutineExceptionHandler { _, _ -> }) {
        try {
            coroutineScope { coroutineBlock() }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            handler(e)
            throw e
        }
    }.also { job -> job.invokeOnCompletion { supervisor.complete() } }
}
