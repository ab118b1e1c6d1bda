package com.dalnotec.presentation.ui.workorder.workorder_details

class BaseWorkOrderDetailsViewModelGetCategoryListForSelectClosure(private val viewModel: BaseWorkOrderDetailsViewModel) {

  /**
   * Errors are passed to the view model's shared onError handler.
   */
  suspend operator fun invoke(e: Throwable) {
    viewModel.onError(e)
  }
}
