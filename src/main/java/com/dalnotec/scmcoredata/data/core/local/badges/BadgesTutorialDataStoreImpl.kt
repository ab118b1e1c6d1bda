/*
 * Persists one boolean flag in a Preferences DataStore through a delegate. The flag is exposed as
 * a Flow for observers and as a suspending setter for writes. It reads false until a value is
 * first stored.
 */
package com.dalnotec.scmcoredata.data.core.local.badges

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import com.dalnotec.platformtoolskit.dataStore.DataStorePreferenceDelegate
import com.dalnotec.platformtoolskit.dataStore.DataStorePreferenceDelegateImpl
import com.dalnotec.scmcoredata.data.datasources.local.badges.BadgesTutorialDataStore
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class BadgesTutorialDataStoreImpl @Inject constructor(
    dataStore: DataStore<Preferences>
) : BadgesTutorialDataStore {

    /**
     * The anonymous object forwards every delegate member to DataStorePreferenceDelegateImpl,
     * fixing the key and the false default here.
     */
    val data: DataStorePreferenceDelegate<Boolean> = object : DataStorePreferenceDelegate<Boolean> by
        DataStorePreferenceDelegateImpl(
            dataStore = dataStore,
            key = booleanPreferencesKey(PREF_SITE_ACCESS_MODULE),
            defaultValue = false
        ) {}

    override fun subscribeIsShown(): Flow<Boolean> = data.flow

    override suspend fun updateIsShown(isShown: Boolean) {
        data.set(isShown)
    }

    companion object {
        /**
         * This key names the stored flag; renaming it leaves any value saved under the old key
         * unread.
         */
        const val PREF_SITE_ACCESS_MODULE = "pref_site_access_module"
    }
}
