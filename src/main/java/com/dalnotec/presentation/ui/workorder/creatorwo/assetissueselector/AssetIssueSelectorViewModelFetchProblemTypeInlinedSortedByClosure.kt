/*
 * Although generic in T, it compares both arguments as IssueProblemType by name.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.assetissueselector

import com.dalnotec.scsdk.domain.models.issue.IssueProblemType

/**
 * Orders the problem types by name.
 */
class AssetIssueSelectorViewModelFetchProblemTypeInlinedSortedByClosure<T> : Comparator<T> {

    override fun compare(first: T, second: T): Int {
        // Any other element type throws ClassCastException; compareValues ranks a null name before
        // all others.
        first as IssueProblemType
        second as IssueProblemType
        return compareValues(first.name, second.name)
    }

}
