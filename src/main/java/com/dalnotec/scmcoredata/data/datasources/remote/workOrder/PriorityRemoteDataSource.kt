/*
 * Declares one suspend call that loads all priorities as a non-null DTO list.
 */
package com.dalnotec.scmcoredata.data.datasources.remote.workOrder

import com.dalnotec.scsdk.data.dto.priority.PriorityDTO

interface PriorityRemoteDataSource {
    suspend fun loadPriorities(): List<PriorityDTO>
}
