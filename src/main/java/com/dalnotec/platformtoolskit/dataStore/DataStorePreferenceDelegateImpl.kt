/*
 * Adapts one Preferences.Key to the delegate interface: reads map each DataStore snapshot to this
 * key's value, and writes go through an edit transaction.
 */
package com.dalnotec.platformtoolskit.dataStore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Reads and writes the value under key; defaultValue stands in while nothing was written.
 */
class DataStorePreferenceDelegateImpl<T>(
    private val dataStore: DataStore<Preferences>,
    private val key: Preferences.Key<T>,
    private val defaultValue: T
) : DataStorePreferenceDelegate<T> {

    /**
     * A change to any other key also emits a snapshot; distinctUntilChanged drops those repeats,
     * so collectors see only changes to this value.
     */
    override val flow: Flow<T> = dataStore.data
        .map { preferences -> preferences[key] ?: defaultValue }
        .distinctUntilChanged()

    override suspend fun set(value: T) {
        dataStore.edit { preferences -> preferences[key] = value }
    }
}
