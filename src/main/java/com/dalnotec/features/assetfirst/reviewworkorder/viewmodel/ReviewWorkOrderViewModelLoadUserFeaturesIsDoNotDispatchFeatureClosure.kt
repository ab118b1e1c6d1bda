/*
 * Suspending callable that reports whether the do-not-dispatch feature is enabled, by asking the
 * view model's scmUserAccess.
 */
package com.dalnotec.features.assetfirst.reviewworkorder.viewmodel

import com.dalnotec.scmsdk.api.features.user.model.params.FeatureParams

import kotlinx.coroutines.CoroutineScope

internal class ReviewWorkOrderViewModelLoadUserFeaturesIsDoNotDispatchFeatureClosure(
  private val viewModel: ReviewWorkOrderViewModel
) : suspend (CoroutineScope) -> Boolean {

  /**
   * The scope argument is not used.
   */
  override suspend fun invoke(scope: CoroutineScope): Boolean {
    return viewModel.scmUserAccess.isFeatureEnabled(FeatureParams.DO_NOT_DISPATCH)
  }
}
