/*
 * Fetches statuses for the view model's current work order, using a tradeId fixed at construction.
 */
package com.dalnotec.presentation.ui.workorder.workorder_details

import com.dalnotec.scsdk.domain.models.status.Status

import kotlinx.coroutines.CoroutineScope

class BaseWorkOrderDetailsViewModelGetStatusListForSelectValueListClosure2x1(
  private val viewModel: BaseWorkOrderDetailsViewModel,
  private val tradeId: Int?
) : suspend (CoroutineScope) -> List<Status> {

  override suspend fun invoke(scope: CoroutineScope): List<Status> {
    // isLimitStatusesByTrade and workOrder are read on each call, so later changes to them apply.
    return viewModel.workOrderRepository.getStatuses(
      viewModel.isLimitStatusesByTrade,
      viewModel.workOrder.id,
      tradeId,
      false
    )
  }
}
