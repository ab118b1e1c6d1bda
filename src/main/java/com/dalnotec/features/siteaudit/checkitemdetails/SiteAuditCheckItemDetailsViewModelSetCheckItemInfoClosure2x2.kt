/*
 * Fills the view state from a loaded check item together with its rating value, rating mode,
 * location and statistic data. It takes the rating system, the range and the instruction text from
 * the check item, decides from the description whether the instruction is visible, and builds one
 * current-statistics entry from the rating value. All of this is written in a single copy of the
 * current state, so any field not named in that copy keeps its present value.
 */
package com.dalnotec.features.siteaudit.checkitemdetails

import com.dalnotec.features.siteaudit.main.model.RatingValueMode
import com.dalnotec.features.siteaudit.statisticitems.model.CurrentStatisticItemsUi
import com.dalnotec.features.siteaudit.statisticitems.model.SiteAuditPanelUi
import com.dalnotec.features.siteaudit.statisticitems.model.StatisticItemUi
import com.dalnotec.scmsdk.api.features.siteaudit.model.AuditCheckItem
import com.dalnotec.scmsdk.api.features.siteaudit.model.rating.RatingValue

class SiteAuditCheckItemDetailsViewModelSetCheckItemInfoClosure2x2(
    private val checkItem: AuditCheckItem,
    private val ratingValue: RatingValue,
    private val ratingValueMode: RatingValueMode,
    private val viewModel: SiteAuditCheckItemDetailsViewModel,
    private val locationName: String,
    private val locationId: Int,
    private val statisticItems: List<StatisticItemUi>,
    private val currentStatisticItemWithAttachments: StatisticItemUi,
    private val siteAuditPanels: List<SiteAuditPanelUi>
) : (@JvmSuppressWildcards SiteAuditCheckItemDetailsViewModel.ViewState) -> SiteAuditCheckItemDetailsViewModel.ViewState {

    override fun invoke(currentState: SiteAuditCheckItemDetailsViewModel.ViewState): SiteAuditCheckItemDetailsViewModel.ViewState {
        val ratingSystem = checkItem.ratingSystem
        val range = checkItem.range
        val description = checkItem.description
        // The instruction is visible only when the description has at least one non-whitespace
        // character; for example, a description of "  " gives false, so the text is still set but
        // stays hidden.
        val hasDescription = checkItem.description.isNotBlank()
        // Falls back to 0 when the rating is not a percentage; for example, a Numeric rating value
        // gives percent 0.
        val percent = (ratingValue as? RatingValue.Percentage)?.percent ?: 0

        // This list always holds exactly one entry. Rating and percentage are each null unless the
        // rating value is of the matching subtype, so at most one of the two is set.
        val currentStatisticItems = listOf(
            CurrentStatisticItemsUi(
                ratingValueMode = ratingValueMode,
                ratingValue = ratingValue,
                rating = (ratingValue as? RatingValue.Numeric)?.number,
                percentage = (ratingValue as? RatingValue.Percentage)?.percent
            )
        )

        val fullDescription = checkItem.description

        return currentState.copy(
            locationName = locationName,
            locationId = locationId,
            ratingValue = ratingValue,
            ratingValueMode = ratingValueMode,
            ratingSystem = ratingSystem,
            statisticItems = statisticItems,
            currentStatisticItemUi = currentStatisticItemWithAttachments,
            siteAuditPanels = siteAuditPanels,
            currentStatistics = currentStatisticItems,

            range = range,
            instructionForView = description,
            instructionVisible = hasDescription,

            percent = percent,
        )
    }
}
