/*
 * Declares suspend save, read and clear of an Int-keyed provider name map.
 */
package com.dalnotec.scmsdk.data.datasources.local.providers

internal interface ProvidersLocalDataSource {

    suspend fun saveProviders(providers: Map<Int, String>)
    suspend fun getProviders(): Map<Int, String>
    suspend fun clear()

}
