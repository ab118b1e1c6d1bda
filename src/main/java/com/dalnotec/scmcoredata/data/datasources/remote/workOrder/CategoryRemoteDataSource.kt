/*
 * Declares one suspend call that loads all categories as a non-null DTO list.
 */
package com.dalnotec.scmcoredata.data.datasources.remote.workOrder

import com.dalnotec.scsdk.data.dto.category.CategoryDTO

interface CategoryRemoteDataSource {
    suspend fun loadCategories(): List<CategoryDTO>
}
