/*
 * Declares suspend save, read and clear of an Int-keyed category name map, plus a Flow to observe
 * it.
 */
package com.dalnotec.scmsdk.data.datasources.local.categories

import kotlinx.coroutines.flow.Flow

internal interface CategoriesLocalDataSource {

    suspend fun saveCategories(categories: Map<Int, String>)
    suspend fun getCategories(): Map<Int, String>
    suspend fun clear()

    fun subscribeOnCategories(): Flow<Map<Int, String>>

}
