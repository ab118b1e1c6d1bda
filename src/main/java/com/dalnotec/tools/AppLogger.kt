/*
 * Provides one shared logger object with a fixed tag, prefix and debug log level.
 */
package com.dalnotec.tools

import com.dalnotec.platformtoolskit.logging.BaseLogger

object AppLogger : BaseLogger(
    tag = "ScmPresentationFlow",
    prefix = "ScmSC",
    logLevel = BaseLogger.LogLevel.DEBUG
)
