/*
 * Loads the category list by calling the ScApi service directly, with no caching, mapping or error
 * handling, so any failure reaches the caller unchanged.
 */
package com.dalnotec.scmcoredata.data.core.remote.workOrder

import com.dalnotec.scmcoredata.data.datasources.remote.workOrder.CategoryRemoteDataSource
import com.dalnotec.scsdk.data.dto.category.CategoryDTO
import com.dalnotec.scsdk.data.remote.retrofit.ScApi
import javax.inject.Inject

class CategoryRemoteDataSourceImpl @Inject constructor(
    private val sCService: ScApi
) : CategoryRemoteDataSource {

    override suspend fun loadCategories(): List<CategoryDTO> =
        sCService.service.getCategories()
}
