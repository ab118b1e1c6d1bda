/*
 * Maps an integer id back to its asset-list action.
 */
@file:JvmName("AssetListActionsKt")

package com.dalnotec.features.managedasset.assets.list.model

fun getAssetListActionsById(id: Int): AssetListActions {
    // An unknown id such as 5 falls back to CREATE_ASSET_ACTION instead of throwing.
    return AssetListActions.values().find { it.id == id } ?: AssetListActions.CREATE_ASSET_ACTION
}
