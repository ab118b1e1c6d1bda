package com.dalnotec.uikit.logger

import com.dalnotec.platformtoolskit.logging.BaseLogger

/**
 * Shared logger for the ui kit, logging under the same tag and name at debug level.
 */
object UiKitLogger : BaseLogger("SCUiKit", "SCUiKit", BaseLogger.LogLevel.DEBUG)
