/*
 * Supplies the date ordering that SearchHistorySortingCollector uses when sorting search history.
 */
package com.dalnotec.scmsdk.domain.logic.siteaudit

import com.dalnotec.scmsdk.api.features.siteaudit.model.SearchHistoryItem
import kotlinx.datetime.toInstant
import kotlin.comparisons.compareValues

// Orders search history items newest first.
internal class DateDescendingComparator : Comparator<SearchHistoryItem> {

    override fun compare(lhs: SearchHistoryItem, rhs: SearchHistoryItem): Int {
        // The arguments are swapped (rhs before lhs), so a later date compares as smaller and
        // sorts first. Items in the same whole second compare equal.
        return compareValues(
            rhs.date.toInstant().epochSeconds,
            lhs.date.toInstant().epochSeconds
        )
    }
}
