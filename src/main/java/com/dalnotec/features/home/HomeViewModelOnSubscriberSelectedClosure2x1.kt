/*
 * Suspending block that passes the chosen subsidiary's id to the home interactor's setSubscriber;
 * the coroutine scope it receives goes unused.
 */
package com.dalnotec.features.home

import com.dalnotec.features.home.model.SubsidiaryUi

import kotlinx.coroutines.CoroutineScope

internal class HomeViewModelOnSubscriberSelectedClosure2x1(
    private val model: HomeViewModel,
    private val subsidiaryUi: SubsidiaryUi,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.homeInteractor.setSubscriber(subsidiaryUi.id)
    }
}
