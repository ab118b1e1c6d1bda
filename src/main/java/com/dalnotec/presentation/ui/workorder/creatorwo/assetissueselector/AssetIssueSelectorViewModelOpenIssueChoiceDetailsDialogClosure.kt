/*
 * Passes each Throwable it receives, unchanged, to the captured error emitter from within a
 * suspending call.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.assetissueselector

import com.dalnotec.archkit.observers.FlowObserverEmitter

internal class AssetIssueSelectorViewModelOpenIssueChoiceDetailsDialogClosure(
    private val emitter: FlowObserverEmitter<Throwable>
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(param: Throwable) {
        emitter.emit(param)
    }
}
