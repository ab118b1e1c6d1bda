package com.dalnotec.features.managedasset.assets.list.viewmodel

/**
 * Id of the placeholder asset type entry that means no type filter.
 */
private const val DEFAULT_ASSET_TYPE_ID = -1
