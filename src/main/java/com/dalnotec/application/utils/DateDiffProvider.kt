package com.dalnotec.application.utils

import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Tells how long ago a work order was scheduled: under an hour, in whole hours within a day, and
 * in whole days after that. No date gives an empty text.
 */
class DateDiffProvider @Inject constructor(
    private val resourceProvider: ResourceProvider
) {

    fun getScheduledDateString(scheduledDate: Date?): String {
        if (scheduledDate == null) return ""
        val diff = Date().time - scheduledDate.time
        val hours = TimeUnit.MILLISECONDS.toHours(diff)
        return when {
            hours < 1 -> resourceProvider.getString(R.string.Less_1_Hr_ago)
            hours < HOURS_IN_DAY -> "$hours ${resourceProvider.getString(R.string.Hr_ago)}"
            else -> "${TimeUnit.MILLISECONDS.toDays(diff)} ${resourceProvider.getString(R.string.days)}"
        }
    }

    private companion object {
        const val HOURS_IN_DAY = 24
    }
}
