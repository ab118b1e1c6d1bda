/*
 * Hot broadcast channel for Location values: emitters push locations in and subscribers receive
 * them as a read-only shared flow.
 */
package com.dalnotec.commonfeatures.storelocations.ui.common.observers

import com.dalnotec.archkit.observers.FlowObserver
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.commonfeatures.storelocations.domain.model.Location

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class LocationObserver : FlowObserver<Location>, FlowObserverEmitter<Location> {

    /**
     * With default settings there is no replay, so only current collectors get a value and emits
     * with no collectors are dropped.
     */
    private val state = MutableSharedFlow<Location>()
    override fun subscribe(): Flow<Location> = state.asSharedFlow()

    override suspend fun emit(value: Location) {
        state.emit(value)
    }
}
