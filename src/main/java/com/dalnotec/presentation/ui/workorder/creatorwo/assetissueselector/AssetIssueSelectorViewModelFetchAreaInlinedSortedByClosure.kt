/*
 * Although generic in T, it treats both arguments as IssueArea.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.assetissueselector

import com.dalnotec.scsdk.domain.models.issue.IssueArea

/**
 * Orders the areas by name.
 */
class AssetIssueSelectorViewModelFetchAreaInlinedSortedByClosure<T> : Comparator<T> {

    override fun compare(first: T, second: T): Int {
        // Any argument that is not an IssueArea throws ClassCastException here; compareValues then
        // ranks a null name before any other.
        first as IssueArea
        second as IssueArea
        return compareValues(first.name, second.name)
    }

}
