/*
 * Decides whether subscribeOnGlobalReviewCount proceeds. It returns true only when both
 * PROVIDER_FEEDBACK and SHOW_REVIEWS_COUNTER are enabled.
 */
package com.dalnotec.features.home

import com.dalnotec.scmsdk.api.features.user.model.params.FeatureParams

import kotlinx.coroutines.CoroutineScope

internal class HomeViewModelSubscribeOnGlobalReviewCountIsFeaturesEnabledClosure2x1(private val model: HomeViewModel) :
    suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        return with(model.scmUserAccess) {
            when {
                // When PROVIDER_FEEDBACK is off, the counter flag is never queried.
                !isFeatureEnabled(FeatureParams.PROVIDER_FEEDBACK) -> false
                !isFeatureEnabled(FeatureParams.SHOW_REVIEWS_COUNTER) -> false
                else -> true
            }
        }
    }
}
