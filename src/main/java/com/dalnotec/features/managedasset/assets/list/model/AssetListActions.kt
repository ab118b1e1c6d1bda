/*
 * Defines asset-list actions keyed by an integer id; CREATE_ASSET_ACTION, with id 0, is the only
 * entry.
 */
package com.dalnotec.features.managedasset.assets.list.model

enum class AssetListActions(val id: Int) {
    CREATE_ASSET_ACTION(0)
}
