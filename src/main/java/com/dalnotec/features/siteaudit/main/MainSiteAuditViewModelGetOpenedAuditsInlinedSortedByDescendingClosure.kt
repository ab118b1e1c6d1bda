/*
 * Comparator that reads each opened audit's creation date with a minute-precision pattern and
 * compares the two values with the arguments swapped.
 */
package com.dalnotec.features.siteaudit.main

import com.dalnotec.features.siteaudit.main.model.SiteAuditUi
import com.dalnotec.toolskit.extensions.date.stringToDate

// Orders opened audits by creation date, newest first.
class MainSiteAuditViewModelGetOpenedAuditsInlinedSortedByDescendingClosure<T> : Comparator<T> {

    override fun compare(first: T, second: T): Int {
        // The second argument is read first, so an audit created later compares as smaller and
        // sorts ahead; any element that is not OpenedAuditUi makes the cast throw
        // ClassCastException.
        val firstDate =
            (second as SiteAuditUi.OpenedAuditUi).auditCreatedDate.stringToDate("yyyy-MM-dd'T'HH:mm")
        val secondDate =
            (first as SiteAuditUi.OpenedAuditUi).auditCreatedDate.stringToDate("yyyy-MM-dd'T'HH:mm")

        return compareValues(firstDate, secondDate)
    }
}
