/*
 * Declares suspend saving and reading of a single unique identifier string.
 */
package com.dalnotec.scmsdk.data.datasources.local.device

internal interface DeviceLocalDataSource {

    suspend fun saveUniqueId(uniqueId: String)
    suspend fun getUniqueId(): String

}
