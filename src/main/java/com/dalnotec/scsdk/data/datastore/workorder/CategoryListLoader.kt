/*
 * Returns categories from the local table when caching is on and the table has rows; otherwise it
 * fetches them remotely, maps them to domain categories and stores them for later cached reads.
 */
package com.dalnotec.scsdk.data.datastore.workorder

import com.dalnotec.scsdk.domain.models.category.Category

import kotlinx.coroutines.CoroutineScope

internal class CategoryListLoader(
    private val useCache: Boolean,
    private val repository: WorkOrderRepository
) {

    suspend operator fun invoke(scope: CoroutineScope): List<Category> {
        return if (useCache) {
            repository.database.categoryDao().load().run { ifEmpty { getRemoteData() } }
        } else {
            getRemoteData()
        }
    }

    private suspend fun getRemoteData(): List<Category> {
        return repository.scApi.getService().getCategories()
            .map { repository.categoryMapper.map(it) }
            .also {
                // Clearing first leaves the table holding only the latest remote list, with no
                // stale rows.
                repository.database.categoryDao().clear()
                repository.database.categoryDao().insert(it)
            }
    }

}
