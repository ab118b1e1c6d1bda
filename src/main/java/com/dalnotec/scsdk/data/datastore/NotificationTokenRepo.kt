package com.dalnotec.scsdk.data.datastore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The push token store under the name most callers import; the storage is the notifications one.
 * One instance for the app, so every put reaches the collectors of tokenUpdateFlow.
 */
object NotificationTokenRepo : com.dalnotec.scsdk.data.datastore.notifications.NotificationTokenRepo() {

    private val tokenUpdates = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** Emits after each stored token. */
    val tokenUpdateFlow: Flow<Unit> = tokenUpdates

    override fun put(token: com.dalnotec.scsdk.domain.models.notifications.NotificationToken) {
        super.put(token)
        tokenUpdates.tryEmit(Unit)
    }
}
