package com.dalnotec.platformtoolskit.dataStore

import kotlinx.coroutines.flow.Flow

/**
 * One value kept in a preferences DataStore: flow emits it on every change, set writes it.
 */
interface DataStorePreferenceDelegate<T> {

    val flow: Flow<T>

    suspend fun set(value: T)
}
