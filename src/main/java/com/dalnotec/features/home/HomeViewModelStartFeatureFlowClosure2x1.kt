package com.dalnotec.features.home

import kotlinx.coroutines.CoroutineScope

internal class HomeViewModelStartFeatureFlowClosure2x1(
    private val model: HomeViewModel,
) : suspend (CoroutineScope) -> Pair<Int, Int?> {
    // Rethrows the failure if the location check did not succeed
    override suspend fun invoke(scope: CoroutineScope): Pair<Int, Int?> =
        model.storeLocationInteractor.onSingleLocationCheck().getOrThrow()
}
