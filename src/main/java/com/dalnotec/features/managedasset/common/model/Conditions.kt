/*
 * Asset condition levels, each pairing a percentage from 0 to 100 in steps of 25 with a localized
 * title resource for display.
 */
package com.dalnotec.features.managedasset.common.model

import androidx.annotation.StringRes
import com.dalnotec.localization.R

enum class Conditions(val percent: Int, @StringRes val titleRes: Int) {
    BROKEN_VALUE(0, R.string.managed_asset__create_asset_broken),
    POOR_VALUE(25, R.string.managed_asset__create_asset_poor),
    AVERAGE_VALUE(50, R.string.managed_asset__create_asset_average),
    GOOD_VALUE(75, R.string.managed_asset__create_asset_good),
    EXCELLENT_VALUE(100, R.string.managed_asset__create_asset_excellent)
}
