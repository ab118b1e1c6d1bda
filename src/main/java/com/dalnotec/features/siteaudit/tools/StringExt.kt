/*
 * Returns the current time as a UTC timestamp string with milliseconds and a literal Z.
 */
package com.dalnotec.features.siteaudit.tools

import com.dalnotec.scsdk.application.tools.extension.toUtcDate
import com.dalnotec.toolskit.extensions.date.dateToString
import java.util.Date

fun setCurrentDate() =
    Date().toUtcDate().dateToString("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
