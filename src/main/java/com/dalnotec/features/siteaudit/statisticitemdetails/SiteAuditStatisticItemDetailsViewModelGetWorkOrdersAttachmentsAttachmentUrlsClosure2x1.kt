/*
 * Wraps the attachment info lookup for one statistic item work order as a suspending block that
 * takes a coroutine scope and returns a list.
 */
package com.dalnotec.features.siteaudit.statisticitemdetails

import com.dalnotec.scmsdk.api.features.siteaudit.model.statisticitem.StatisticItemWorkOrder
import com.dalnotec.scmsdk.api.features.siteaudit.model.workorder.WorkOrderAttachmentInfo
import kotlinx.coroutines.CoroutineScope

internal class SiteAuditStatisticItemDetailsViewModelGetWorkOrdersAttachmentsAttachmentUrlsClosure2x1(
	private val viewModel: SiteAuditStatisticItemDetailsViewModel,
	private val order: StatisticItemWorkOrder
) : suspend (CoroutineScope) -> List<WorkOrderAttachmentInfo> {
	/**
	 * Reads the interactor from the view model at call time and keys the lookup by order.id alone.
	 */
	override suspend fun invoke(scope: CoroutineScope): List<WorkOrderAttachmentInfo> =
		viewModel.siteAuditInteractor.getWorkOrderAttachmentsInfo(order.id)
}
