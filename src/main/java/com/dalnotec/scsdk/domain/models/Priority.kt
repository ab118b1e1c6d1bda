/*
 * Models a selectable priority for a simple selector list: it shows by name, filters by a
 * case-insensitive name match, and turns its eta text or seconds offset into a due date counted
 * from a start time in milliseconds.
 */
package com.dalnotec.scsdk.domain.models

import android.content.Context
import com.dalnotec.commonfeatures.simpleselector.model.SimpleItem
import com.dalnotec.commonfeatures.simpleselector.model.SimpleItemWrapper
import com.dalnotec.toolskit.extensions.equalsIgnoreCase
import kotlinx.parcelize.Parcelize
import java.util.Calendar
import java.util.Date

@Parcelize
data class Priority(
        var id: Int = 0,
        var name: String = "",
        var scheduledDate: Date? = null,
        var eta: String? = null,
        var etaOffset: Int = 0,
        var isSelectable: Boolean = true,
        var isChecked: Boolean = false
) : SimpleItem {

    companion object {

        private const val EMPTY_SPACE = " "
        private const val DAYS = "Days"
        private const val ONE_MONTH = 30
        private const val MAX_OFFSET = 1000L
        private const val NO_DAYS = 0
    }

    override fun toString(): String {
        return name
    }

    /**
     * The selector shows the name and keeps this priority as the wrapped item.
     */
    override fun map(context: Context): SimpleItemWrapper = SimpleItemWrapper(name, item = this)

    /**
     * A null or empty constraint matches every priority; otherwise the name must contain it,
     * ignoring case.
     */
    fun isFilterSatisfies(constraint: CharSequence?): Boolean {
        constraint?.let {
            if (it.isNotEmpty()) {
                return name.contains(it, ignoreCase = true)
            }
        }
        return true
    }

    // An eta of the form "<count> Days" moves the date by whole days (a month from 30 days on);
    // anything else falls back to the offset in seconds.
    fun applyEta(startTime: Long): Date {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = startTime
        // Seconds to milliseconds, e.g. an etaOffset of 60 becomes 60000.
        val offset = etaOffset * MAX_OFFSET
        eta?.split(EMPTY_SPACE.toRegex())?.toTypedArray()?.let { days ->
            if (days.size > 1 && days[1].equalsIgnoreCase(DAYS)) {
                var difference: Int = NO_DAYS
                // A count that does not parse leaves the difference at 0, so the start time comes
                // back unchanged.
                try {
                    difference = days[0].toInt()
                } catch (ignore: Throwable) {
                }
                // E.g. "45 Days" adds one calendar month, while "5 Days" adds five days.
                if (difference >= ONE_MONTH) {
                    calendar.add(Calendar.MONTH, 1)
                } else {
                    calendar.add(Calendar.DAY_OF_MONTH, difference)
                }
            } else {
                return Date(calendar.timeInMillis + offset)
            }

        }
        // With a null eta, neither days nor the offset are applied.
        return calendar.time
    }

}
