/*
 * Contract for local storage of Provider records, looked up by integer id.
 */
package com.dalnotec.cache.provider

import com.dalnotec.scsdk.domain.models.Provider

interface IProviderDataStore {

    suspend fun getProvider(id: Int): Provider?

    suspend fun insert(provider: Provider)

    suspend fun clear()
}
