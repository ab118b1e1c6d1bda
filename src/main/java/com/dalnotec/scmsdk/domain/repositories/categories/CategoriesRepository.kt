/*
 * Declares category access as id-to-name maps. It offers a Flow to observe them, a
 * subscriber-scoped load that returns Unit, and suspend lookups of ids, names and single pairs by
 * id.
 */
package com.dalnotec.scmsdk.domain.repositories.categories

import kotlinx.coroutines.flow.Flow

interface CategoriesRepository {
    fun subscribeOnCategories(): Flow<Map<Int, String>>

    suspend fun loadCategories(subscriberId: Int)

    suspend fun getCategoryIds(): List<Int>

    suspend fun getCategories(): Map<Int, String>

    suspend fun getCategories(subscriberId: Int): Map<Int, String>

    suspend fun getCategoryById(id: Int): Pair<Int, String>
}
