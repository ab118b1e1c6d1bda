/*
 * Converts domain audit check items and rating values into their UI forms, and UI ratings back
 * into domain ratings. map builds a CheckItemUi and hands its rating to the first mapRatingValue
 * overload, which also picks a colour resource for numeric and percentage scores by comparing them
 * with the item's pass threshold. The second overload maps each UI subtype to the same-named
 * domain value and drops that colour, so the colour exists only on the UI side.
 */
package com.dalnotec.features.siteaudit.checkitem.model

import com.dalnotec.brandbook.R
import com.dalnotec.scmsdk.api.features.siteaudit.model.AuditCheckItem
import com.dalnotec.scmsdk.api.features.siteaudit.model.rating.RatingValue
import javax.inject.Inject

class CheckItemUiMapper @Inject constructor() {

    /**
     * isEditMode defaults to false. Only whether the description is non-blank is kept, so a
     * whitespace-only description counts as absent.
     */
    fun map(model: AuditCheckItem, isEditMode: Boolean = false): CheckItemUi {
        return CheckItemUi(
                id              = model.auditCheckItemId,
                title           = model.name,
                isDescription   = model.description.isNotBlank(),
                isImpactVeto    = model.isImpactVeto,
                isImpactIgnore  = model.isImpactIgnore,
                ratingValue     = mapRatingValue(model.ratingValue, model.passThreshold),
                ratingSystem    = model.ratingSystem,
                range           = model.range,
                passThreshold   = model.passThreshold,
                isEditMode      = isEditMode,
                comments        = emptyList()
        )
    }

    fun mapRatingValue(ratingValue: RatingValue, passThreshold: Int): RatingValueUi {
        return when (ratingValue) {
            RatingValue.Untouched -> RatingValueUi.Untouched()
            RatingValue.NA -> RatingValueUi.NA()
            RatingValue.Fail -> RatingValueUi.Fail()
            RatingValue.Checked -> RatingValueUi.Checked()
            RatingValue.Good -> RatingValueUi.Good()
            RatingValue.Great -> RatingValueUi.Great()
            is RatingValue.Numeric -> {
                // A score equal to the threshold passes. With passThreshold 70, the number 69 gets
                // R.color.error and 70 gets R.color.colorGreen.
                val color = when {
                    ratingValue.number < passThreshold -> R.color.error
                    else -> R.color.colorGreen
                }
                RatingValueUi.Numeric(ratingValue.number, color)
            }
            is RatingValue.Percentage -> {
                // Percentages are compared with the same passThreshold as raw numbers. With
                // threshold 70, 69 percent is an error and 70 percent is green.
                val color = when {
                    ratingValue.percent < passThreshold -> R.color.error
                    else -> R.color.colorGreen
                }
                RatingValueUi.Percentage(ratingValue.percent, color)
            }
        }
    }

    /**
     * Reverses the first overload. Numeric and Percentage keep only their number or percent, so
     * the computed colour is discarded.
     */
    fun mapRatingValue(model: RatingValueUi): RatingValue {
        return when (model) {
            is RatingValueUi.Untouched -> RatingValue.Untouched
            is RatingValueUi.NA -> RatingValue.NA
            is RatingValueUi.Fail -> RatingValue.Fail
            is RatingValueUi.Checked -> RatingValue.Checked
            is RatingValueUi.Good -> RatingValue.Good
            is RatingValueUi.Great -> RatingValue.Great
            is RatingValueUi.Numeric -> {
                RatingValue.Numeric(model.number)
            }
            is RatingValueUi.Percentage -> {
                RatingValue.Percentage(model.percent)
            }
        }
    }

}
