/*
 * Suspending handler that passes each throwable it is given to its emitter unchanged; it catches,
 * maps and filters nothing itself.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.assetissueselector

import com.dalnotec.archkit.observers.FlowObserverEmitter

internal class AssetIssueSelectorViewModelFetchAssetIssuesClosure(
    private val emitter: FlowObserverEmitter<Throwable>
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(param: Throwable) {
        emitter.emit(param)
    }
}
