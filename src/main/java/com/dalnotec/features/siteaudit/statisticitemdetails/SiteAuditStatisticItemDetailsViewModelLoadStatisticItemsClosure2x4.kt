/*
 * State reducer that puts a prepared statistic item UI model into the view state and copies its
 * item values into the separate itemValues field.
 */
package com.dalnotec.features.siteaudit.statisticitemdetails

import com.dalnotec.features.siteaudit.statisticitemdetails.SiteAuditStatisticItemDetailsViewModel.ViewState
import com.dalnotec.features.siteaudit.statisticitems.model.StatisticItemUi

internal class SiteAuditStatisticItemDetailsViewModelLoadStatisticItemsClosure2x4(
	private val statisticItemUi: StatisticItemUi
) : (ViewState) -> ViewState {
	override fun invoke(it: ViewState): ViewState =
		statisticItemUi.let { ui ->
			it.copy(statisticItem = ui, itemValues = ui.itemValues)
		}
}
