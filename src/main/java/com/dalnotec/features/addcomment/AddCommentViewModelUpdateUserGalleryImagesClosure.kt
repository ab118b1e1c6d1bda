/*
 * A suspend error callback that forwards each Throwable it receives to the injected
 * FlowObserverEmitter unchanged.
 */
package com.dalnotec.features.addcomment

import com.dalnotec.archkit.observers.FlowObserverEmitter

internal class AddCommentViewModelUpdateUserGalleryImagesClosure(
    private val emitter: FlowObserverEmitter<Throwable>,
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(exception: Throwable) {
        emitter.emit(exception)
    }
}
