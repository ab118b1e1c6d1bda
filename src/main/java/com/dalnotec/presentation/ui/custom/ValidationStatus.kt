/*
 * Lists three asset validation states and pairs each with a numeric value from 0 to 2, an icon, a
 * fixed English title and a localized title resource.
 */
package com.dalnotec.presentation.ui.custom

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dalnotec.brandbook.R

/**
 * title stays English whatever the device language, while titleRes points to the localized string.
 */
enum class ValidationStatus(
    val value: Int,
    @DrawableRes val iconRes: Int,
    val title: String,
    @StringRes val titleRes: Int
) {
    NOT_VALIDATED(
        value = 0,
        iconRes = R.drawable.ic_asset_not_validated,
        title = "Asset Not Validated",
        titleRes = com.dalnotec.localization.R.string.asset__asset_validation_not_validated
    ),
    VALIDATED(
        value = 1,
        iconRes = R.drawable.ic_asset_validated,
        title = "Asset Validated",
        titleRes = com.dalnotec.localization.R.string.asset__asset_validation_validated
    ),
    CANT_BE_VALIDATED(
        value = 2,
        iconRes = R.drawable.ic_asset_cant_be_validated,
        title = "Asset Can't Be Validated",
        titleRes = com.dalnotec.localization.R.string.asset__asset_validation_cant_validated
    )
}
