/*
 * Comparator that reads each completed audit's end date with a minute-precision pattern and
 * compares the two values with the arguments swapped.
 */
package com.dalnotec.features.siteaudit.main

import com.dalnotec.features.siteaudit.main.model.SiteAuditUi
import com.dalnotec.toolskit.extensions.date.stringToDate

// Orders completed audits by end date, newest first.
class MainSiteAuditViewModelGetCompletedAuditsInlinedSortedByDescendingClosure<T> : Comparator<T> {

    override fun compare(first: T, second: T): Int {
        // Reading the second argument's date first makes the later audit compare as smaller, so it
        // sorts first; any element that is not CompletedAuditUi makes the cast throw.
        val firstDate = (second as SiteAuditUi.CompletedAuditUi).endDate.stringToDate("yyyy-MM-dd'T'HH:mm")
        val secondDate = (first as SiteAuditUi.CompletedAuditUi).endDate.stringToDate("yyyy-MM-dd'T'HH:mm")

        return compareValues(firstDate, secondDate)
    }
}
