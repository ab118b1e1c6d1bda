/*
 * Error callback for loading weather types that passes any Throwable on to the view model's
 * handleError.
 */
package com.dalnotec.features.assetfirst.reviewworkorder.viewmodel

internal class ReviewWorkOrderViewModelLoadWeatherTypesClosure(
  private val viewModel: ReviewWorkOrderViewModel
) : suspend (Throwable) -> Unit {

  override suspend fun invoke(e: Throwable) {
    viewModel.handleError(e)
  }
}
