/*
 * Provides one shared logger for the analytics code, fixed at DEBUG level.
 */
package com.dalnotec.analyticssdk.tools

import com.dalnotec.platformtoolskit.logging.BaseLogger

internal object AnalyticsLogger : BaseLogger("SCAnalytics", "SCAnalytics", BaseLogger.LogLevel.DEBUG)
