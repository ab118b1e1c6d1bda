/*
 * A suspend block run with a coroutine scope: it subscribes to the home navigation observer and
 * collects each event into a HomeNavigationEmitter for the model.
 */
package com.dalnotec.features.home

import com.dalnotec.archkit.observers.FlowObserver
import com.dalnotec.observer.homeNavigation.HomeNavigationEvent
import kotlinx.coroutines.CoroutineScope

internal class HomeViewModelClosure4(
    private val homeNavigationFlow: FlowObserver<HomeNavigationEvent>,
    private val model: HomeViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        homeNavigationFlow.subscribe().collect(HomeNavigationEmitter(model))
    }
}
