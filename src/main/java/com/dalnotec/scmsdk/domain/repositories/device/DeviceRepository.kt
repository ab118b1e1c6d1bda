/*
 * Declares reading and saving a device unique id that may be null.
 */
package com.dalnotec.scmsdk.domain.repositories.device

interface DeviceRepository {
    suspend fun getUniqueId(): String?

    suspend fun saveUniqueId(uniqueId: String?)
}
