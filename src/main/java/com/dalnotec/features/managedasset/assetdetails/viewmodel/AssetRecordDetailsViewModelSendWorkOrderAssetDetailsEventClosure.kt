package com.dalnotec.features.managedasset.assetdetails.viewmodel

import com.dalnotec.archkit.observers.FlowObserverEmitter

/**
 * Reference to [FlowObserverEmitter.emit] on the given receiver, used to pass errors on.
 */
@Suppress("UNCHECKED_CAST")
internal class AssetRecordDetailsViewModelSendWorkOrderAssetDetailsEventClosure(
    private val receiver: Any,
) : suspend (Throwable) -> Unit {

    /**
     * The receiver is held as Any and cast on every call, so a receiver that is not a
     * FlowObserverEmitter fails here with ClassCastException rather than at construction.
     */
    override suspend fun invoke(
        p1: Throwable
    ) {
        (receiver as FlowObserverEmitter<Throwable>).emit(p1)
    }
}
