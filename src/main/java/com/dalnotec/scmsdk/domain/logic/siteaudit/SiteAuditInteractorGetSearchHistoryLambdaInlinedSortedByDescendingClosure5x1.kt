/*
 * Compares search history items by their date converted to an Instant, so that a sort with this
 * comparator puts later dates first.
 */
package com.dalnotec.scmsdk.domain.logic.siteaudit

import com.dalnotec.scmsdk.api.features.siteaudit.model.SearchHistoryItem
import kotlin.comparisons.compareValues
import kotlinx.datetime.toInstant

/**
 * Orders search history items by date, newest first.
 */
class SiteAuditInteractorGetSearchHistoryLambdaInlinedSortedByDescendingClosure5x1<T> : Comparator<SearchHistoryItem> {
    override fun compare(a: SearchHistoryItem, b: SearchHistoryItem): Int {
        // Arguments are swapped (b before a) to reverse the order: with a at 100 seconds and b at
        // 200, compareValues(200, 100) is positive, so b sorts first; only whole epoch seconds are
        // compared, so dates within the same second tie at 0.
        return compareValues(b.date.toInstant().epochSeconds, a.date.toInstant().epochSeconds)
    }
}
