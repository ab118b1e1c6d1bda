/*
 * Caches the map of provider server ids to titles in the local database, writes every entry in one
 * transaction and reads the rows back into a map.
 */
package com.dalnotec.scmsdk.data.core.local.providers

import com.dalnotec.scmsdk.data.datasources.local.providers.ProvidersLocalDataSource
import com.dalnotec.scmsdk.db.workorder.ProviderLocalQueries

class ProvidersLocalDataSourceImpl(
    private val providerLocalQueries: ProviderLocalQueries
) : ProvidersLocalDataSource {

    override suspend fun saveProviders(providers: Map<Int, String>) {
        // The transaction groups the inserts, so an exception mid-way rolls back the whole batch.
        providerLocalQueries.transaction {
            providers.forEach { workType ->
                providerLocalQueries.insertProvider(
                    id = null,
                    serverId = workType.key,
                    title = workType.value
                )
            }
        }
    }

    override suspend fun getProviders(): Map<Int, String> {
        // If several rows share a serverId, associate keeps the title of the last one returned.
        return providerLocalQueries.getAllProviders().executeAsList().associate {
            it.serverId to it.title
        }
    }

    override suspend fun clear() {
        providerLocalQueries.transaction {
            providerLocalQueries.deleteAllProviders()
        }
    }
}
