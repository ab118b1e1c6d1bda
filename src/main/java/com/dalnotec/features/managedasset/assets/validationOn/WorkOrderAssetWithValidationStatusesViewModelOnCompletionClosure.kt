/*
 * Passes each completion value, an error or null, to the given flow emitter and suspends until
 * emit returns; the emitter is exposed as a public property.
 */
package com.dalnotec.features.managedasset.assets.validationOn

import com.dalnotec.archkit.observers.FlowObserverEmitter

internal class WorkOrderAssetWithValidationStatusesViewModelOnCompletionClosure(
    val receiver: FlowObserverEmitter<Throwable?>
) : suspend (Throwable?) -> Unit {

    override suspend fun invoke(p1: Throwable?) = receiver.emit(p1)
}
