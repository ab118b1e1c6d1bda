package com.dalnotec.application

import com.dalnotec.application.utils.DateUtils
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.extensions.getHourPattern
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The work-order lists' scheduled dates (DateUtils.stringDatesDiff) name the calendar day: seen on a
 * Wednesday afternoon, a time earlier in the day, week or next day keeps its day's label.
 */
@RunWith(RobolectricTestRunner::class)
class DateUtilsTest {

    private val context = RuntimeEnvironment.getApplication()

    private fun at(day: Int, hour: Int) = Calendar.getInstance(Locale.US).apply { clear(); set(2024, Calendar.JUNE, day, hour, 0) }

    @Test
    fun anEarlierHourKeepsItsCalendarDay() {
        val now = at(12, 15)
        val hour = { c: Calendar -> SimpleDateFormat(getHourPattern(context), Locale.getDefault()).format(c.time).uppercase(Locale.getDefault()) }
        assertEquals(
            listOf(hour(at(12, 10)), "${context.getString(R.string.Tom)} ${hour(at(13, 10))}",
                "${context.getString(R.string.Yest)} ${hour(at(11, 10))}", context.getString(R.string.In_Days).format(2)),
            listOf(at(12, 10), at(13, 10), at(11, 10), at(14, 10)).map { DateUtils.stringDatesDiff(context, now, it) }
        )
    }
}
