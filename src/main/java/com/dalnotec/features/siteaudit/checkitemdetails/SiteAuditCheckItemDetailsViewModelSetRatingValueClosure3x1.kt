/*
 * Reducer that applies a newly chosen rating value to the view state. It restyles the current
 * statistic item, derives a percent value and replaces the current statistics with one entry built
 * from the rating. The current item is read from model.stateValue, not from prevState.
 */
package com.dalnotec.features.siteaudit.checkitemdetails

import com.dalnotec.features.siteaudit.main.model.RatingValueMode
import com.dalnotec.features.siteaudit.statisticitems.model.CurrentStatisticItemsUi
import com.dalnotec.scmsdk.api.features.siteaudit.model.rating.RatingValue

internal class SiteAuditCheckItemDetailsViewModelSetRatingValueClosure3x1(
    private val model: SiteAuditCheckItemDetailsViewModel,
    private val ratingValue: RatingValue,
    private val statusTextColorResId: Int,
    private val ratingValueMode: RatingValueMode
) : (SiteAuditCheckItemDetailsViewModel.ViewState) -> SiteAuditCheckItemDetailsViewModel.ViewState {

    override fun invoke(
        prevState: SiteAuditCheckItemDetailsViewModel.ViewState
    ): SiteAuditCheckItemDetailsViewModel.ViewState {

        // When there is no current item, statisticItemUi stays null. Otherwise the icon comes from
        // the first part of mapRatingValue's pair and the text from the second part. A
        // statusTextColorResId of 0 keeps the item's existing colour instead of overriding it.
        val statisticItemUi = model.stateValue.currentStatisticItemUi?.let {
            it.copy(
                statusIconResId = model.ratingValueModeMapper.mapRatingValue(ratingValue).first,
                titleBackgroundResId = model.getTitleBackGround(ratingValue),
                titleTextColorResId = model.getTitleTextColor(ratingValue),
                statusText = model.ratingValueModeMapper.mapRatingValue(ratingValue).second,
                statusTextColorResId =
                    if (statusTextColorResId == 0)
                        model.stateValue.currentStatisticItemUi!!.statusTextColorResId
                    else statusTextColorResId

            )
        }

        // Only a percentage rating carries a percent: Percentage(75) gives 75, and Numeric or any
        // other kind gives 0.
        val currentPercentValue = when (ratingValue) {
            is RatingValue.Percentage -> ratingValue.percent
            else -> 0
        }

        // Always exactly one entry. rating is set only for Numeric and percentage only for
        // Percentage, so the other field is null.
        val currentItems = listOf(
            CurrentStatisticItemsUi(
                ratingValueMode = ratingValueMode,
                ratingValue = ratingValue,
                rating = (ratingValue as? RatingValue.Numeric)?.number,
                percentage = (ratingValue as? RatingValue.Percentage)?.percent
            )
        )

        // Rating value, mode, item, statistics and percent are replaced together, and all other
        // fields come from prevState.
        return prevState.copy(
            ratingValue = ratingValue,
            ratingValueMode = ratingValueMode,
            currentStatisticItemUi = statisticItemUi,
            currentStatistics = currentItems,
            percent = currentPercentValue
        )
    }
}
