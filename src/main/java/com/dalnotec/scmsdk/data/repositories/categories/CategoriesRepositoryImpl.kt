/*
 * Maps category ids to names, reading from local storage and filling it from the remote source for
 * a subscriber id. Only loadCategories and getCategories(subscriberId) write to local storage, so
 * the other getters see only what one of those saved.
 */
package com.dalnotec.scmsdk.data.repositories.categories

import com.dalnotec.scmsdk.api.exceptions.WorkOrderException
import com.dalnotec.scmsdk.data.datasources.local.categories.CategoriesLocalDataSource
import com.dalnotec.scmsdk.data.datasources.remote.categories.CategoriesRemoteDataSource
import com.dalnotec.scmsdk.domain.repositories.categories.CategoriesRepository
import kotlinx.coroutines.flow.Flow

internal class CategoriesRepositoryImpl(
        private val categoriesLocalDataSource: CategoriesLocalDataSource,
        private val categoriesRemoteDataSource: CategoriesRemoteDataSource
) : CategoriesRepository {

    override fun subscribeOnCategories(): Flow<Map<Int, String>> =
            categoriesLocalDataSource.subscribeOnCategories()

    /**
     * The remote fetch runs before the save, so if the fetch throws, the locally stored categories
     * are left as they were.
     */
    override suspend fun loadCategories(subscriberId: Int) {
        val categories = categoriesRemoteDataSource.getCategories(subscriberId)
        categoriesLocalDataSource.saveCategories(categories)
    }

    override suspend fun getCategoryIds(): List<Int> =
            categoriesLocalDataSource.getCategories().toList().map { it.first }

    override suspend fun getCategories(): Map<Int, String> =
            categoriesLocalDataSource.getCategories()

    override suspend fun getCategories(subscriberId: Int): Map<Int, String> {
        val categoriesMap = categoriesLocalDataSource.getCategories()

        // Any non-empty local map is returned without checking the remote source. Only an empty
        // one leads to a fetch for subscriberId.
        if (categoriesMap.isNotEmpty()) return categoriesMap

        val newCategoriesMap = categoriesRemoteDataSource.getCategories(subscriberId)
        categoriesLocalDataSource.saveCategories(newCategoriesMap)

        return newCategoriesMap
    }

    override suspend fun getCategoryById(id: Int): Pair<Int, String> {
        val categories = getCategories()
        // Looks only in local storage, so an id cannot be found until categories are saved there.
        // For example, id 7 looked up against {3 to "A"} throws WorkOrderUnknownCategoryId.
        val category = categories[id] ?: throw WorkOrderException.WorkOrderUnknownCategoryId
        return id to category
    }
}
