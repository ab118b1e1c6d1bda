/*
 * Defines the display states for a rated audit item. Each state ties a color, a title string and
 * an optional icon from the brandbook and localization resources.
 */
package com.dalnotec.features.siteaudit.main.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dalnotec.brandbook.R
import com.dalnotec.localization.R as LocalizationR

/**
 * icon defaults to null, so RATING, RATING_FAIL, PERCENTAGE and PERCENTAGE_FAIL have no icon, and
 * the nullable type makes callers handle that.
 */
enum class RatingValueMode(
    @ColorRes val color: Int,
    @StringRes val title: Int,
    @DrawableRes val icon: Int? = null
) {

    FAIL(R.color.error, LocalizationR.string.fail, R.drawable.ic_pass_action_fail),
    GOOD(R.color.colorGreen, LocalizationR.string.good, R.drawable.ic_pass_action_good),
    GREAT(R.color.colorGreen, LocalizationR.string.great, R.drawable.ic_pass_action_great),
    NA(R.color.onSurfaceSecondary, LocalizationR.string.na, R.drawable.ic_pass_action_na),
    /**
     * PASS shares GOOD's color and icon but has its own title.
     */
    PASS(R.color.colorGreen, LocalizationR.string.pass, R.drawable.ic_pass_action_good),
    RATING(R.color.primary, LocalizationR.string.rating_select),
    /**
     * Each _FAIL entry keeps its base entry's title and changes only the color, to error.
     */
    RATING_FAIL(R.color.error, LocalizationR.string.rating_select),
    PERCENTAGE(R.color.primary, LocalizationR.string.rating_system_enter_percentage),
    PERCENTAGE_FAIL(R.color.error, LocalizationR.string.rating_system_enter_percentage),
    UNTOUCHED(R.color.primary, LocalizationR.string.rating_system_pending, R.drawable.ic_more_blue)

}
