/*
 * Implements IProviderDataStore by passing each call directly to the SdkDatabase's providerDao.
 * Lookup, insert and clear behaviour all come from that DAO.
 */
package com.dalnotec.cache.provider

import com.dalnotec.scsdk.data.database.SdkDatabase
import com.dalnotec.scsdk.domain.models.Provider

import javax.inject.Inject

class ProviderDataStore @Inject constructor(
    private val database: SdkDatabase,
) : IProviderDataStore {

    override suspend fun getProvider(id: Int) = database.providerDao().getItem(id)

    override suspend fun insert(provider: Provider) = database.providerDao().insert(provider)

    override suspend fun clear() = database.providerDao().clear()

}
