/*
 * Shows Material date and time pickers from a Fragment and builds the CalendarConstraints that
 * limit which days the date picker accepts. displayDatePicker takes constraints, by default from
 * getDateValidatorFromNow, and can convert the picked day from UTC midnight to local midnight
 * before calling onSelected. displayTimePicker hands back the chosen hour and minute. The other
 * functions turn picker output into Date values or map the device's 12/24-hour setting to a
 * TimeFormat. Both pickers are shown on the fragment's childFragmentManager, so the fragment must
 * be attached when they are called.
 */
package com.dalnotec.uikit.extensions

import android.content.Context
import android.text.format.DateFormat
import androidx.fragment.app.Fragment
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.MaterialDatePicker.todayInUtcMilliseconds
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.dalnotec.uikit.R
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

private const val DAYS_COUNT = 50
/**
 * 86,400,000 ms, a fixed day length that ignores daylight-saving shifts.
 */
private const val ONE_DAY_IN_MILLIS = 24 * 60 * 60 * 1000L
private const val FIVE_YEARS_INTERVAL = 5

fun Fragment.displayDatePicker(
    preselectedDate: Long = todayInUtcMilliseconds(),
    calendarConstraints: CalendarConstraints = getDateValidatorFromNow(),
    toUtcDate: Boolean = true,
    onNegativeClick: () -> Unit = {},
    onCancelClick: () -> Unit = {},
    onSelected: (Long) -> Unit
) {
    val datePicker = MaterialDatePicker.Builder.datePicker()
        .setTitleText(R.string.scuikit_date_picker_select_date_title)
        .setSelection(preselectedDate)
        .setCalendarConstraints(calendarConstraints)
        .build()

    // Only the positive button listener calls this lambda, so cancel and negative clicks never
    // reach onSelected.
    val selected: (Long) -> Unit = {
        if (toUtcDate) {
            val date = it
            // MaterialDatePicker returns midnight UTC of the picked day; its year, month and day
            // set on a local calendar give local midnight instead. For UTC+2, that lands two
            // hours earlier. The zone's offset on the picked day applies, so a daylight-saving
            // change between today and that date, or early on that day, keeps the day.
            val utcDay = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { timeInMillis = date }
            val localDay = Calendar.getInstance().apply {
                // Zeroes hour, minute, second and millisecond so the result is exactly local
                // midnight; without it the current time of day would remain in the result.
                clear()
                set(utcDay[Calendar.YEAR], utcDay[Calendar.MONTH], utcDay[Calendar.DAY_OF_MONTH])
            }
            onSelected(localDay.timeInMillis)
        } else {
            onSelected(it)
        }
    }

    datePicker.run {
        addOnPositiveButtonClickListener { selected(it) }
        // onCancelClick runs before the dialog is dismissed.
        addOnCancelListener { onCancelClick(); it.dismiss() }
        addOnNegativeButtonClickListener { onNegativeClick() }
        // The fragment's canonical class name is the tag, so every picker shown from one fragment
        // class uses the same tag.
        show(this@displayDatePicker.childFragmentManager, this@displayDatePicker.javaClass.canonicalName)
    }
}

fun Fragment.displayTimePicker(
    timeFormat: Int = TimeFormat.CLOCK_24H,
    hours: Int = 0,
    minutes: Int = 0,
    onNegativeClick: () -> Unit = {},
    onCancelClick: () -> Unit = {},
    onTimeSelected: (hour: Int, minutes: Int) -> Unit
) {
    val timePicker = MaterialTimePicker.Builder()
        .setTitleText(getString(R.string.scuikit_dialog__time_picker_title))
        .setTimeFormat(timeFormat)
        .setHour(hours)
        .setMinute(minutes)
        .build()
    timePicker.run {
        // The hour comes from the picker's own state, so the result does not depend on the hours
        // argument.
        addOnPositiveButtonClickListener { onTimeSelected(hour, minute) }
        addOnCancelListener { onCancelClick(); it.dismiss() }
        addOnNegativeButtonClickListener { onNegativeClick() }
        show(this@displayTimePicker.childFragmentManager, this@displayTimePicker.javaClass.canonicalName)
    }
}

/**
 * Reads the user's system 12/24-hour setting; the result fits the timeFormat parameter of
 * displayTimePicker.
 */
fun getDeviceTimeFormat(context: Context): Int {
    return if (DateFormat.is24HourFormat(context)) {
        TimeFormat.CLOCK_24H
    } else {
        TimeFormat.CLOCK_12H
    }
}

fun getDisplayDatePickerDate(date: Long): Date {
    // Setting and reading timeInMillis leaves the value unchanged, so the result equals
    // Date(date).
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = date
    return Date(calendar.timeInMillis)
}

fun getDisplayTimePickerDate(date: Long, hourOfDay: Int, minutes: Int): Date {
    val cal = Calendar.getInstance()
    cal.timeInMillis = date
    // Adds to the existing time rather than setting it: with date at local midnight, hourOfDay 14
    // and minutes 30 give 14:30 that day, while a date that already holds a time is shifted
    // further; minutes above 59 carry into the hour.
    cal.add(Calendar.HOUR_OF_DAY, hourOfDay)
    cal.add(Calendar.MINUTE, minutes)
    return Date(cal.timeInMillis)
}

/**
 * No start or end is set, so only the validator limits selection to today and later.
 */
fun getDateValidatorFromNow(): CalendarConstraints {
    val constraints = CalendarConstraints.Builder()
        .setValidator(DateValidatorPointForward.now())
        .build()
    return constraints
}

fun getYearsValidatorFromNow(
    monthAfter: Int = 0,
    yearsAfter: Int = FIVE_YEARS_INTERVAL
): CalendarConstraints {
    val calendar = Calendar.getInstance()
    // Lenient Calendar rolls months over: March with monthAfter 14 becomes May of the next year.
    // The year is read only after that rollover, so both offsets add up.
    calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) + monthAfter)
    calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) + yearsAfter)
    // The dates allowed run from today to the end computed above, at the current time of day. For
    // example, in March 2024 with the defaults, the end falls on the same day in March 2029.
    val constraints = CalendarConstraints.Builder()
        .setValidator(DateValidatorPointForward.now())
        .setStart(todayInUtcMilliseconds())
        .setEnd(calendar.timeInMillis)
        .build()
    return constraints
}

fun getDaysFromNowValidator(
    daysCount: Int = DAYS_COUNT
): CalendarConstraints {
    val calendar = Calendar.getInstance()
    // The day count carries across month and year ends: 1 June plus 50 days is 21 July.
    calendar.add(Calendar.DAY_OF_YEAR, daysCount)
    calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH))
    calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR))
    val constraints = CalendarConstraints.Builder()
        .setValidator(
            CompositeDateValidator.allOf(
                listOf(
                    DateValidatorPointForward.now(),
                    DateValidatorPointBackward.before(calendar.timeInMillis)
                )
            )
        )
        .setStart(todayInUtcMilliseconds())
        .setEnd(calendar.timeInMillis)
        .build()
    return constraints
}

/**
 * Because this is a getter, each read builds new constraints whose end is the current moment and
 * whose validator allows only today and earlier days.
 */
val daysOnlyPastTimeValidator: CalendarConstraints get() {
    val calendar = Calendar.getInstance()
    calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH))
    calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR))
    val constraints = CalendarConstraints.Builder()
        .setValidator(DateValidatorPointBackward.now())
        .setEnd(calendar.timeInMillis)
        .build()
    return constraints
}

fun getRangeFromDateValidator(
    minTimeInMillis: Long? = null,
    maxTimeInMillis: Long? = null
): CalendarConstraints {
    // Used only as the start when minTimeInMillis is null.
    val nowCalendar = Calendar.getInstance(TimeZone.getDefault())
    // For example, if minTimeInMillis is 10 June 09:00 UTC, the lower bound becomes 9 June 09:00.
    // The end stays at the library default, so maxTimeInMillis limits selection only through the
    // validator.
    val constraints = CalendarConstraints.Builder()
        .setValidator(
            CompositeDateValidator.allOf(
                listOf(
                    // lower bound moved back one day so the day of minTimeInMillis stays selectable
                    minTimeInMillis?.let { DateValidatorPointForward.from(it - ONE_DAY_IN_MILLIS) },
                    maxTimeInMillis?.let { DateValidatorPointBackward.before(it) }
                )
            )
        )
        .setStart(minTimeInMillis ?: nowCalendar.timeInMillis).build()
    return constraints
}
