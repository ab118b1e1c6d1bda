/*
 * Maps one check item's RatingValueUi onto the RatingValue of the interactor and passes it to
 * setRatingValue with the item id and the setCurrentDate() result.
 */
package com.dalnotec.features.siteaudit.checkitem.viewmodel

import com.dalnotec.features.siteaudit.checkitem.model.CheckItemUi
import com.dalnotec.features.siteaudit.checkitem.model.RatingValueUi
import com.dalnotec.features.siteaudit.tools.setCurrentDate
import com.dalnotec.scmsdk.api.features.siteaudit.model.rating.RatingValue
import kotlinx.coroutines.CoroutineScope

/**
 * Stores the item's new rating, stamped with the current time.
 */
internal class SiteAuditCheckItemsViewModelUpdateRatingValueClosure2x1(
  private val model: SiteAuditCheckItemsViewModel,
  private val checkItem: CheckItemUi,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // The when is an expression, so it must cover every RatingValueUi subtype, and a new subtype
    // fails to compile until it gets a branch. Numeric and Percentage carry their number or
    // percent across; for example, Numeric with number 3 becomes RatingValue.Numeric(3).
    val value = when (val ratingValue = checkItem.ratingValue) {
      is RatingValueUi.Untouched -> RatingValue.Untouched
      is RatingValueUi.Checked -> RatingValue.Checked
      is RatingValueUi.Good -> RatingValue.Good
      is RatingValueUi.Great -> RatingValue.Great
      is RatingValueUi.Fail -> RatingValue.Fail
      is RatingValueUi.NA -> RatingValue.NA
      is RatingValueUi.Numeric -> RatingValue.Numeric(ratingValue.number)
      is RatingValueUi.Percentage -> RatingValue.Percentage(ratingValue.percent)
    }
    model.siteAuditInteractor.setRatingValue(checkItem.id, setCurrentDate(), value)
  }
}
