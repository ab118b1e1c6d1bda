/*
 * Runs getGlobalReviewCount on the home interactor for subscribeOnGlobalReviewCount; the scope it
 * is given is ignored.
 */
package com.dalnotec.features.home

import kotlinx.coroutines.CoroutineScope

internal class HomeViewModelSubscribeOnGlobalReviewCountClosure2x2(private val model: HomeViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.homeInteractor.getGlobalReviewCount()
    }
}
