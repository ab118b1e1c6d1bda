/*
 * Translates a RatingValue into what the statistic items code needs: a RatingValueMode, an
 * icon-and-text pair, or a bare number. Each when expression lists every RatingValue case without
 * an else branch. Adding a new case therefore stops compilation until all three methods handle it.
 */
package com.dalnotec.features.siteaudit.statisticitems.model

import com.dalnotec.brandbook.R
import com.dalnotec.features.siteaudit.main.model.RatingValueMode
import com.dalnotec.scmsdk.api.features.siteaudit.model.rating.RatingValue

import javax.inject.Inject

class RatingValueModeMapper @Inject constructor() {

    fun map(ratingValue: RatingValue): RatingValueMode = when (ratingValue) {
        is RatingValue.Numeric -> RatingValueMode.RATING
        is RatingValue.Percentage -> RatingValueMode.PERCENTAGE
        RatingValue.Checked -> RatingValueMode.PASS
        RatingValue.Fail -> RatingValueMode.FAIL
        RatingValue.Good -> RatingValueMode.GOOD
        RatingValue.Great -> RatingValueMode.GREAT
        RatingValue.NA -> RatingValueMode.NA
        RatingValue.Untouched -> RatingValueMode.UNTOUCHED
    }

    /**
     * Symbol values return a drawable and empty text. Numeric and Percentage return drawable id 0
     * with text, so Percentage 75 gives (0, "75%"). Checked and Good share the same icon.
     */
    fun mapRatingValue(ratingValue: RatingValue): Pair<Int, String> = when (ratingValue) {
        RatingValue.Untouched -> (R.drawable.ic_more_blue to "")
        RatingValue.NA -> R.drawable.ic_na_blue2 to ""
        RatingValue.Fail -> R.drawable.ic_clear_white to ""
        RatingValue.Checked -> R.drawable.ic_check_blue to ""
        RatingValue.Good -> R.drawable.ic_check_blue to ""
        RatingValue.Great -> R.drawable.ic_audit_great_blue to ""
        is RatingValue.Numeric -> 0 to ratingValue.number.toString()
        is RatingValue.Percentage -> 0 to "${ratingValue.percent}%"
    }

    /**
     * Returns the carried number or percent. Every symbol value, including NA and Untouched,
     * yields null.
     */
    fun mapPercentOrRatingValue(ratingValue: RatingValue): Int? {
        return when (ratingValue) {
            is RatingValue.Numeric -> ratingValue.number
            is RatingValue.Percentage -> ratingValue.percent
            RatingValue.Checked -> null
            RatingValue.Fail -> null
            RatingValue.Good -> null
            RatingValue.Great -> null
            RatingValue.NA -> null
            RatingValue.Untouched -> null
        }
    }
}
