/*
 * A single shared logger instance, set up once with two fixed name strings and DEBUG level.
 */
package com.dalnotec.scmcoredata.tools

import com.dalnotec.platformtoolskit.logging.BaseLogger

object AppLogger : BaseLogger("ScmCoreDataFlow", "ScmSC", BaseLogger.LogLevel.DEBUG)
