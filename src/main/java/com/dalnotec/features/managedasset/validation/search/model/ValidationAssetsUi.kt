package com.dalnotec.features.managedasset.validation.search.model

/**
 * One page of found assets; count is the total number found, not the page size.
 */
data class ValidationAssetsUi(
    val count: Int,
    val assets: List<ValidationAssetItem>,
)
