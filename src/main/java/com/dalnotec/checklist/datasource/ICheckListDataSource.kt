/*
 * Contract for loading the checklist items of one work order by id.
 */
package com.dalnotec.checklist.datasource

import com.dalnotec.scsdk.domain.models.checklist.CheckListItem

interface ICheckListDataSource {
    suspend fun getCheckListResponses(workOrderId: Int): List<CheckListItem>

}
