/*
 * Loads the priority list by calling the ScApi service directly, with no caching, mapping or error
 * handling, so any failure reaches the caller unchanged.
 */
package com.dalnotec.scmcoredata.data.core.remote.workOrder

import com.dalnotec.scmcoredata.data.datasources.remote.workOrder.PriorityRemoteDataSource
import com.dalnotec.scsdk.data.dto.priority.PriorityDTO
import com.dalnotec.scsdk.data.remote.retrofit.ScApi
import javax.inject.Inject

class PriorityRemoteDataSourceImpl @Inject constructor(
    private val sCService: ScApi
) : PriorityRemoteDataSource {

    override suspend fun loadPriorities(): List<PriorityDTO> =
        sCService.service.getPriorities()
}
