/*
 * Returns priorities from the local table when caching is on and the table has rows; otherwise it
 * fetches them remotely, maps them to domain priorities and stores them for later cached reads.
 */
package com.dalnotec.scsdk.data.datastore.workorder

import com.dalnotec.scsdk.domain.models.Priority

import kotlinx.coroutines.CoroutineScope

internal class PriorityListLoader(
    private val useCache: Boolean,
    private val repository: WorkOrderRepository
) {

    suspend operator fun invoke(scope: CoroutineScope): List<Priority> {
        return if (useCache) {
            repository.database.priorityDao().load().run { ifEmpty { getRemoteData() } }
        } else {
            getRemoteData()
        }
    }

    private suspend fun getRemoteData(): List<Priority> {
        return repository.scApi.getService().getPriorities()
            .map { repository.priorityMapper.map(it) }
            .also {
                // Clearing first leaves the table holding only the latest remote list, with no
                // stale rows.
                repository.database.priorityDao().clear()
                repository.database.priorityDao().insert(it)
            }
    }

}
