/*
 * Runs block, logs any failure with its message, and returns its result, or null on failure.
 */
package com.dalnotec.platformtoolskit.extensions

import com.dalnotec.platformtoolskit.logging.BaseLogger

fun <T> runCatchingLogError(logger: BaseLogger, block: () -> T): T? {
    val runCatching = runCatching { block() }
    runCatching.onFailure { ex -> logger.error(ex.message.orEmpty(), ex) }
    return runCatching.getOrNull()
}
