/*
 * Fetches the priority list from the view model's workOrderRepository, with no arguments, and
 * returns it as is to the caller of this suspend function.
 */
package com.dalnotec.presentation.ui.workorder.workorder_details

import com.dalnotec.scsdk.domain.models.Priority

import kotlinx.coroutines.CoroutineScope

class BaseWorkOrderDetailsViewModelGetPriorityListForSelectValueListClosure2x1(
  private val viewModel: BaseWorkOrderDetailsViewModel
) : suspend (CoroutineScope) -> List<Priority> {

  override suspend fun invoke(scope: CoroutineScope): List<Priority> {
    return viewModel.workOrderRepository.getPriorityList()
  }
}
