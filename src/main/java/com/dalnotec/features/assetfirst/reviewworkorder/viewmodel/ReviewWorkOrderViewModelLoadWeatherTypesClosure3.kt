/*
 * Failure callback that sends a HideProgressDialog event on the view model's viewModelScope and
 * ignores the Throwable it receives.
 */
package com.dalnotec.features.assetfirst.reviewworkorder.viewmodel

import androidx.lifecycle.viewModelScope

internal class ReviewWorkOrderViewModelLoadWeatherTypesClosure3(
  private val viewModel: ReviewWorkOrderViewModel
) : (Throwable) -> Unit {

  override fun invoke(e: Throwable) {
    viewModel.sendEvent(viewModel.viewModelScope, ReviewWorkOrderViewModel.Event.HideProgressDialog)
  }
}
