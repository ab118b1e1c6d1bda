package com.dalnotec.extensions

import java.util.Calendar
import java.util.Date

/**
 * The same calendar day at 12:00:00.000 local time, so a date-only value stays on its day when it
 * is shown or sent in another time zone. The receiver is not changed.
 */
fun Date.setMiddleOfTheDay(): Date = Calendar.getInstance().apply {
    time = this@setMiddleOfTheDay
    set(Calendar.HOUR_OF_DAY, 12)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}.time
