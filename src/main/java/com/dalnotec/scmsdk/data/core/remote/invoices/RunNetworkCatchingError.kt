package com.dalnotec.scmsdk.data.core.remote.invoices

/**
 * Runs a network block; whatever it throws reaches the caller as mapError made it.
 */
internal suspend fun <T> runNetworkCatchingError(
    mapError: suspend (Throwable) -> Throwable,
    block: suspend () -> T
): T = try {
    block()
} catch (e: Throwable) {
    throw mapError(e)
}
