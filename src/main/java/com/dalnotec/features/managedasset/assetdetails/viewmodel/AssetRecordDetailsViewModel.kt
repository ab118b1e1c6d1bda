package com.dalnotec.features.managedasset.assetdetails.viewmodel

/**
 * Number of asset history entries shown on the details screen.
 */
const val ASSET_HISTORY_COUNT = 5
