/*
 * Holds the state of one asset tab: its assets, the validation statuses it covers, its paging
 * progress and its loading flag.
 */
package com.dalnotec.features.managedasset.assets.validationOn.model

import com.dalnotec.features.managedasset.assets.common.model.AssetDataUi
import com.dalnotec.features.managedasset.common.PagingState
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.validation.ValidationStatus

/**
 * Immutable, so any change to the tab produces a new instance through copy().
 */
data class AssetTabInfoUi(
    val tabId: String,
    val tabName: String,
    val isInitialLoading: Boolean,
    val assets: List<AssetDataUi>,
    val tabStatuses: List<ValidationStatus>,
    val pagingState: List<PagingState>,
    val isLastPage: Boolean,
    val loadedPageNumber: Int,
    val nextPageNumber: Int,
    val initialAssetCount: Int
)
