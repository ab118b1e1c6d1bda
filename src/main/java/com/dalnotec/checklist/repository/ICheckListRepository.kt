/*
 * Contract for loading a work order's checklist items, suspending while they are fetched.
 */
package com.dalnotec.checklist.repository

import com.dalnotec.scsdk.domain.models.checklist.CheckListItem

interface ICheckListRepository {

    suspend fun getCheckListResponses(workOrderId: Int): List<CheckListItem>
}
