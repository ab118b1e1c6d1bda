package com.dalnotec.features.managedasset.validation.main

/**
 * Named values for comparing a count of assets.
 */
const val EMPTY_ASSET_COUNT = 0
const val ONE_ASSET = 1
