/*
 * Defines a closed set of rating outcomes: six fixed singletons, plus Numeric and Percentage,
 * which each carry an Int and compare by value.
 */
package com.dalnotec.scmsdk.data.model.siteaudit

sealed interface RatingValueData {
    object Untouched : RatingValueData
    object NA : RatingValueData
    object Fail : RatingValueData
    object Checked : RatingValueData
    object Good : RatingValueData
    object Great : RatingValueData
    data class Numeric(val number: Int) : RatingValueData
    data class Percentage(val percent: Int) : RatingValueData
}
