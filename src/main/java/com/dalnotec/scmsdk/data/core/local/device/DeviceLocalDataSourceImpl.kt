/*
 * Keeps one device identifier string under a single fixed key in the injected Settings store,
 * which saveUniqueId writes and getUniqueId reads back.
 */
package com.dalnotec.scmsdk.data.core.local.device

import com.russhwolf.settings.Settings
import com.dalnotec.scmsdk.data.datasources.local.device.DeviceLocalDataSource

private const val KEY_UNIQUE_ID = "uniqueId"

internal class DeviceLocalDataSourceImpl(
    private val settings: Settings
) : DeviceLocalDataSource {

    /**
     * Before saveUniqueId has run, this returns the default value that Settings.getString gives
     * for a missing key.
     */
    override suspend fun getUniqueId(): String = settings.getString(KEY_UNIQUE_ID)
    override suspend fun saveUniqueId(uniqueId: String) {
        settings.putString(KEY_UNIQUE_ID, uniqueId)
    }
}
