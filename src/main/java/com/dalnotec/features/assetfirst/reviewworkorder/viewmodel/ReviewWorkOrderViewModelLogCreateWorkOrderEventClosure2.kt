/*
 * State reducer that copies a ViewState with the work-order creation counter and log timestamp set
 * to the values captured at construction.
 */
package com.dalnotec.features.assetfirst.reviewworkorder.viewmodel

internal class ReviewWorkOrderViewModelLogCreateWorkOrderEventClosure2(
  private val woCreateCount: Int,
  private val currentTime: Long
) : (ReviewWorkOrderViewModel.ViewState) -> ReviewWorkOrderViewModel.ViewState {

  override fun invoke(it: ReviewWorkOrderViewModel.ViewState): ReviewWorkOrderViewModel.ViewState {
    return it.copy(woCreateCounter = woCreateCount, woLogTimeStamp = currentTime)
  }
}
