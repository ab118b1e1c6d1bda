/*
 * Immutable display state for one audit check item, filled by CheckItemUiMapper.map, which copies
 * the domain fields, reduces the description to a non-blank flag and always starts comments empty.
 */
package com.dalnotec.features.siteaudit.checkitem.model

import com.dalnotec.scmsdk.api.features.siteaudit.model.rating.AuditCheckItemRatingSystem

data class CheckItemUi(
        val id               : String,
        val title            : String,
        val isDescription    : Boolean,
        val isImpactVeto     : Boolean,
        val isImpactIgnore   : Boolean,
        val ratingValue      : RatingValueUi,
        val ratingSystem     : AuditCheckItemRatingSystem,
        val range            : List<Int>,
        val passThreshold    : Int,
        val isEditMode       : Boolean,
        val comments         : List<String>
)
