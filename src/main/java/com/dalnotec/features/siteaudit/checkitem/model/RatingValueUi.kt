/*
 * Describes how a check item's rating is shown: each subtype fixes a title string resource and a
 * color resource, which it passes up to the base class.
 */
package com.dalnotec.features.siteaudit.checkitem.model

import com.dalnotec.localization.R

sealed class RatingValueUi(val titleRes: Int, val titleColorRes: Int) {

    /**
     * Numeric and Percentage pass 0 as titleRes, so no title string is tied to them. Their color
     * comes from the caller's numberTitleColorRes.
     */
    data class Numeric(
        val number: Int,
        val numberTitleColorRes: Int
    ) : RatingValueUi(0, numberTitleColorRes)

    data class Percentage(
        val percent: Int,
        val numberTitleColorRes: Int
    ) : RatingValueUi(0, numberTitleColorRes)

    class Untouched : RatingValueUi(0, 0)
    class Checked : RatingValueUi(R.string.pass, com.dalnotec.brandbook.R.color.colorGreen)
    class Good : RatingValueUi(R.string.good, com.dalnotec.brandbook.R.color.colorGreen)
    class Great : RatingValueUi(R.string.great, com.dalnotec.brandbook.R.color.colorGreen)
    class Fail : RatingValueUi(R.string.fail, com.dalnotec.brandbook.R.color.error)
    class NA : RatingValueUi(R.string.na, com.dalnotec.brandbook.R.color.onSurfaceSecondary)
}
