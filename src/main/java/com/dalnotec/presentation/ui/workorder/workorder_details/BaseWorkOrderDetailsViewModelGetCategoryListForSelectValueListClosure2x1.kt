/*
 * Fetches the category list from the view model's workOrderRepository and returns it unchanged to
 * whoever invokes this suspend function.
 */
package com.dalnotec.presentation.ui.workorder.workorder_details

import com.dalnotec.scsdk.domain.models.category.Category

import kotlinx.coroutines.CoroutineScope

class BaseWorkOrderDetailsViewModelGetCategoryListForSelectValueListClosure2x1(
  private val viewModel: BaseWorkOrderDetailsViewModel
) : suspend (CoroutineScope) -> List<Category> {

  override suspend fun invoke(scope: CoroutineScope): List<Category> {
    return viewModel.workOrderRepository.getCategoryList(true)
  }
}
