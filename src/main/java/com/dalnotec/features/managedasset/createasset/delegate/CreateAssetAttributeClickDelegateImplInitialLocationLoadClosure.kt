/*
 * Forwards any throwable it receives to the captured emitter, so load failures reach its
 * observers.
 */
package com.dalnotec.features.managedasset.createasset.delegate

import com.dalnotec.archkit.observers.FlowObserverEmitter

internal class CreateAssetAttributeClickDelegateImplInitialLocationLoadClosure(
	private val receiver: FlowObserverEmitter<Throwable>
) : suspend (Throwable) -> Unit {

	override suspend fun invoke(e: Throwable) = receiver.emit(e)

}
