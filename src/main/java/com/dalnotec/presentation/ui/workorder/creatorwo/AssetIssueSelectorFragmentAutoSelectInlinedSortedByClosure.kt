/*
 * Sorts issue areas by name, with null names first; both arguments are cast to IssueArea, so any
 * other element type throws.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo

import com.dalnotec.scsdk.domain.models.issue.IssueArea

class AssetIssueSelectorFragmentAutoSelectInlinedSortedByClosure<T> : Comparator<T> {

    override fun compare(first: T, second: T): Int {
        first as IssueArea
        second as IssueArea
        return compareValues(first.name, second.name)
    }

}
