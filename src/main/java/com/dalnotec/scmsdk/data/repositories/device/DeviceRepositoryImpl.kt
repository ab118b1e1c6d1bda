/*
 * Reads and writes the device unique id by passing each call straight to the local data source.
 */
package com.dalnotec.scmsdk.data.repositories.device

import com.dalnotec.scmsdk.data.datasources.local.device.DeviceLocalDataSource
import com.dalnotec.scmsdk.domain.repositories.device.DeviceRepository

internal class DeviceRepositoryImpl(
    private val deviceLocalDataSource: DeviceLocalDataSource
) : DeviceRepository {

    override suspend fun getUniqueId(): String? {
        return deviceLocalDataSource.getUniqueId()
    }

    override suspend fun saveUniqueId(uniqueId: String?) {
        // A null id is stored as an empty string.
        deviceLocalDataSource.saveUniqueId(uniqueId.orEmpty())
    }
}
