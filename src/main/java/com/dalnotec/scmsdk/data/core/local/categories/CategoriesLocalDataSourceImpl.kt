/*
 * Holds categories only in memory, as a map from id to name in a StateFlow. Each save replaces the
 * whole map, and clear resets it to empty. Subscribers get the current map at once, then every
 * later change. Nothing survives the process.
 */
package com.dalnotec.scmsdk.data.core.local.categories

import com.dalnotec.scmsdk.data.datasources.local.categories.CategoriesLocalDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class CategoriesLocalDataSourceImpl : CategoriesLocalDataSource {

    private val categoriesState = MutableStateFlow<Map<Int, String>>(emptyMap())

    override fun subscribeOnCategories(): Flow<Map<Int, String>> {
        // The read-only view stops callers from emitting. Because StateFlow skips values equal to
        // the current one, saving an equal map does not notify collectors.
        return categoriesState.asStateFlow()
    }

    override suspend fun getCategories(): Map<Int, String> {
        return categoriesState.value
    }

    override suspend fun saveCategories(categories: Map<Int, String>) {
        categoriesState.emit(categories)
    }

    override suspend fun clear() {
        categoriesState.emit(emptyMap())
    }

}
