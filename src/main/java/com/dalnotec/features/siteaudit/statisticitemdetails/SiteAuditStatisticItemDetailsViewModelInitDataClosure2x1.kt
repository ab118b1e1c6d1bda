/*
 * State reducer that sets the statistic item's rating value mode, mapped from the rating value and
 * the check item's pass threshold, and stores the date format flag.
 */
package com.dalnotec.features.siteaudit.statisticitemdetails

import com.dalnotec.features.siteaudit.statisticitemdetails.SiteAuditStatisticItemDetailsViewModel.ViewState
import com.dalnotec.features.siteaudit.tools.mapRatingMode
import com.dalnotec.scmsdk.api.features.siteaudit.model.AuditCheckItem
import com.dalnotec.scmsdk.api.features.siteaudit.model.rating.RatingValue

internal class SiteAuditStatisticItemDetailsViewModelInitDataClosure2x1(
	private val viewModel: SiteAuditStatisticItemDetailsViewModel,
	private val ratingValue: RatingValue,
	private val checkItem: AuditCheckItem,
	private val isDateFormatMobileEnabled: Boolean
) : (ViewState) -> ViewState {
	/**
	 * statisticItem is copied from viewModel.stateValue rather than from the incoming state, so
	 * the view model's current item replaces the one passed in.
	 */
	override fun invoke(it: ViewState): ViewState =
		it.copy(
			statisticItem = viewModel.stateValue.statisticItem.copy(
				ratingValueMode = ratingValue.mapRatingMode(viewModel.ratingValueModeMapper, checkItem.passThreshold)
			),
			isDateFormatMobileEnabled = isDateFormatMobileEnabled
		)
}
