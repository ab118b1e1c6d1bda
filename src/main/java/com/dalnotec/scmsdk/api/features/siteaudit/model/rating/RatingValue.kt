/*
 * Closed set of rating results: object states carry no data, while Numeric and Percentage each
 * carry one integer.
 */
package com.dalnotec.scmsdk.api.features.siteaudit.model.rating

sealed interface RatingValue {

    object Untouched: RatingValue
    object Checked: RatingValue
    data class Numeric(val number: Int): RatingValue
    object Fail: RatingValue
    object NA: RatingValue

    object Good: RatingValue
    object Great: RatingValue

    data class Percentage(val percent: Int): RatingValue
}
