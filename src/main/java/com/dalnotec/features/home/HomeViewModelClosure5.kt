/*
 * A suspend block run with a coroutine scope that subscribes to the home events observer and
 * passes each event to a HomeEventEmitter for the model.
 */
package com.dalnotec.features.home

import com.dalnotec.archkit.observers.FlowObserver
import com.dalnotec.observer.home.HomeEvent
import kotlinx.coroutines.CoroutineScope

internal class HomeViewModelClosure5(
    private val homeEventsFlow: FlowObserver<HomeEvent>,
    private val model: HomeViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        homeEventsFlow.subscribe().collect(HomeEventEmitter(model))
    }
}
