/*
 * Holds the current rating mode and value, with an optional numeric rating and percentage that are
 * both null by default.
 */
package com.dalnotec.features.siteaudit.statisticitems.model

import com.dalnotec.features.siteaudit.main.model.RatingValueMode
import com.dalnotec.scmsdk.api.features.siteaudit.model.rating.RatingValue

data class CurrentStatisticItemsUi(
    val ratingValueMode: RatingValueMode,
    val ratingValue: RatingValue,
    val rating: Int? = null,
    val percentage: Int? = null,
)
