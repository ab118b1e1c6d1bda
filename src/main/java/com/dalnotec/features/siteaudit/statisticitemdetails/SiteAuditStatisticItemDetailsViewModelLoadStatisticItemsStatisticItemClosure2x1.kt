/*
 * Loads the statistic item components for a given statistic item id paired with the view model's
 * check item id, as a suspending block that takes a coroutine scope.
 */
package com.dalnotec.features.siteaudit.statisticitemdetails

import com.dalnotec.scmsdk.api.features.siteaudit.model.statisticitem.StatisticItemComponents
import kotlinx.coroutines.CoroutineScope

internal class SiteAuditStatisticItemDetailsViewModelLoadStatisticItemsStatisticItemClosure2x1(
	private val viewModel: SiteAuditStatisticItemDetailsViewModel,
	private val statisticItemId: Int
) : suspend (CoroutineScope) -> StatisticItemComponents {
	override suspend fun invoke(scope: CoroutineScope): StatisticItemComponents =
		viewModel.siteAuditInteractor.getStatisticItemDataById(statisticItemId, viewModel.checkItemId)
}
