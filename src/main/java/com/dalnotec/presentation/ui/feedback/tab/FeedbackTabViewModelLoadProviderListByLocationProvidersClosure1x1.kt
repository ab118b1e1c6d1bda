/*
 * Suspending loader that fetches providers for the view model's params.locationId, bounded by
 * FeedbackTabViewModel.DAYS_LIMIT and an optional filter.
 */
package com.dalnotec.presentation.ui.feedback.tab

import com.dalnotec.scsdk.domain.models.Provider
import kotlinx.coroutines.CoroutineScope

internal class FeedbackTabViewModelLoadProviderListByLocationProvidersClosure1x1(
    private val viewModel: FeedbackTabViewModel,
    private val filter: String?
) : suspend (CoroutineScope) -> List<Provider> {

    override suspend fun invoke(scope: CoroutineScope): List<Provider> {
        return viewModel.providerRepository.getProviderListForLocation(
            viewModel.params.locationId,
            FeedbackTabViewModel.DAYS_LIMIT,
            filter
        )
    }
}
