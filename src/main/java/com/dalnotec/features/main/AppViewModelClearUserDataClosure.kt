package com.dalnotec.features.main

import com.dalnotec.tools.AppLogger

/**
 * Logs failures raised while clearing user data.
 */
internal class AppViewModelClearUserDataClosure : suspend (Throwable) -> Unit {

    /**
     * A null message is logged as the string "null" instead of being skipped.
     */
    override suspend fun invoke(e: Throwable) {
        AppLogger.error(e.message.toString())
    }
}
