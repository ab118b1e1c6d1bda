/*
 * Suspend action that passes viewModel.reduce the given scope and a
 * CreateAssetViewModelOnCreateAssetClickError built from the captured throwable, recording that
 * failure in view state.
 */
package com.dalnotec.features.managedasset.createasset

import kotlinx.coroutines.CoroutineScope

internal class CreateAssetViewModelOnCreateAssetClickClosure1x1(
    private val viewModel: CreateAssetViewModel,
    private val throwable: Throwable
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.reduce(scope, CreateAssetViewModelOnCreateAssetClickError(throwable))
    }
}
