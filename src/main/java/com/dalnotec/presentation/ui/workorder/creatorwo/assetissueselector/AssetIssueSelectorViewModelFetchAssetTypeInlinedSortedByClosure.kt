/*
 * Although generic in T, it compares both arguments as IssueAssetType by name.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.assetissueselector

import com.dalnotec.scsdk.domain.models.issue.IssueAssetType

/**
 * Orders the asset types by name.
 */
class AssetIssueSelectorViewModelFetchAssetTypeInlinedSortedByClosure<T> : Comparator<T> {

    override fun compare(first: T, second: T): Int {
        // Any other element type throws ClassCastException; compareValues ranks a null name before
        // all others.
        first as IssueAssetType
        second as IssueAssetType
        return compareValues(first.name, second.name)
    }

}
