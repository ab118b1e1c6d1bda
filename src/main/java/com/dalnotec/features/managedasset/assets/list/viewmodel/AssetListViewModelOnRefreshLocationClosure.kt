/*
 * Forwards each error it receives to the given Throwable emitter, as a suspending error handler.
 */
package com.dalnotec.features.managedasset.assets.list.viewmodel

import com.dalnotec.archkit.observers.FlowObserverEmitter

internal class AssetListViewModelOnRefreshLocationClosure(private val emitter: FlowObserverEmitter<Throwable>) :
    suspend (Throwable) -> Unit {
    override suspend fun invoke(e: Throwable) = emitter.emit(e)
}
