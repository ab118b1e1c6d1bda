/*
 * Loads the audit check item for the view model's check item id and current date, as a suspending
 * block that takes a coroutine scope.
 */
package com.dalnotec.features.siteaudit.statisticitemdetails

import com.dalnotec.scmsdk.api.features.siteaudit.model.AuditCheckItem
import kotlinx.coroutines.CoroutineScope

internal class SiteAuditStatisticItemDetailsViewModelInitDataCheckItemClosure2x1(
	private val viewModel: SiteAuditStatisticItemDetailsViewModel
) : suspend (CoroutineScope) -> AuditCheckItem {
	override suspend fun invoke(scope: CoroutineScope): AuditCheckItem =
		viewModel.siteAuditInteractor.getCheckItemById(viewModel.checkItemId, viewModel.getCurrentDate())
}
