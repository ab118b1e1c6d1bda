/*
 * Checks that formatByLocaleDayMonthYear picks its day-month-year pattern from the mobile-format
 * flag and the locale's region, and returns an empty string for a null date. Each assertion
 * formats the same date, so only the flag and locale vary.
 */
package com.dalnotec.platformtoolskit.providers

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.GregorianCalendar
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MobileDateProviderImplTest {

    private val provider: MobileDateProvider = MobileDateProviderImpl(RuntimeEnvironment.getApplication())
    /**
     * GregorianCalendar counts months from zero, so 2 is March: the date is 5 March 2024, which
     * the patterns show as "Mar" and day "05".
     */
    private val date = GregorianCalendar(2024, 2, 5).time

    @Test
    fun dayMonthYearFollowsTheMobileFormatFlagAndTheRegion() {
        // flag on, a listed region: day first; China: its own pattern; flag off or an unlisted region: US order
        assertEquals("05, Mar 2024", provider.formatByLocaleDayMonthYear(date, true, Locale.UK))
        assertEquals("2024年 3月 5日", provider.formatByLocaleDayMonthYear(date, true, Locale.CHINA))
        assertEquals("Mar 05, 2024", provider.formatByLocaleDayMonthYear(date, false, Locale.UK))
        assertEquals("Mar 05, 2024", provider.formatByLocaleDayMonthYear(date, true, Locale.US))
        assertEquals("", provider.formatByLocaleDayMonthYear(null, true, Locale.UK))
    }
}
