/*
 * Keeps a LatLng as a JSON string in a Preferences DataStore, held through a string delegate whose
 * default is an empty string. subscribeLocation maps each stored string through Gson. getLocation
 * takes the first mapped value synchronously. updateLocation encodes a LatLng to JSON and writes
 * it through the delegate.
 */
package com.dalnotec.scmcoredata.data.core.local.location

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.google.gson.Gson
import com.dalnotec.platformtoolskit.dataStore.DataStorePreferenceDelegate
import com.dalnotec.platformtoolskit.dataStore.DataStorePreferenceDelegateImpl
import com.dalnotec.scmcoredata.data.datasources.local.location.LocationDataSource
import com.dalnotec.scsdk.domain.models.LatLng
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

private const val PREF_LOCATION = "location"

class LocationDataSourceImpl @Inject constructor(
    private val dataStore: DataStore<Preferences>,
    internal val gson: Gson
) : LocationDataSource {

    private val locationKey = stringPreferencesKey(PREF_LOCATION)

    val location: DataStorePreferenceDelegate<String> = object : DataStorePreferenceDelegate<String> by
        DataStorePreferenceDelegateImpl(
            dataStore = dataStore,
            key = locationKey,
            defaultValue = ""
        ) {}

    override fun subscribeLocation(): Flow<LatLng?> {
        // Parsing happens on every emission, so each change of the stored string yields a freshly
        // decoded LatLng.
        return location.flow.map { gson.fromJson(it, LatLng::class.java) }
    }

    /**
     * runBlocking holds the calling thread until the flow gives its first value; firstOrNull
     * returns null if the flow completes without emitting.
     */
    override fun getLocation(): LatLng? = runBlocking {
        subscribeLocation().firstOrNull()
    }

    override suspend fun updateLocation(latLng: LatLng) {
        // Writes replace the whole stored JSON string, so subscribers then receive the new decoded
        // value.
        location.set(gson.toJson(latLng))
    }
}
