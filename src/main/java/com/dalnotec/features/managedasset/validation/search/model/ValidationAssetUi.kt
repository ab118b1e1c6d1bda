/*
 * One found asset row; its id is what the adapter's click passes on.
 */
package com.dalnotec.features.managedasset.validation.search.model

data class ValidationAssetUi(
    val id: Int,
    val tagId: String,
    val brand: String,
    val type: String,
) : ValidationAssetItem
