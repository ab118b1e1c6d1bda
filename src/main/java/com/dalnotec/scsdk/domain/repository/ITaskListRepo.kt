/*
 * Declares RxJava Single queries for checklist types, for checklists with their tasks, and for the
 * asset tasks of one work order. In the first two queries every filter is optional and defaults to
 * null.
 */
package com.dalnotec.scsdk.domain.repository

import com.dalnotec.scsdk.domain.models.assettask.AssetTask
import com.dalnotec.scsdk.domain.models.checklist_types.CheckListTypes
import com.dalnotec.scsdk.domain.models.tasklist.CheckListWithTaskResponse
import io.reactivex.Single

interface ITaskListRepo {

    fun getCheckListsType(
        tradeId: Int? = null,
        checklistId: Int? = null,
        categoryId: Int? = null,
        subscriberId: Int? = null,
        tradeName: String? = null,
        checklistName: String? = null,
        categoryName: String? = null,
        locationId: Int? = null,
        storeId: String? = null,
    ): Single<CheckListTypes>


    /**
     * Takes the same filters as getCheckListsType, but storeId is an Int here and a String there,
     * so callers must convert between the two types.
     */
    fun getTaskList(
        tradeid: Int? = null,
        checklistid: Int? = null,
        categoryid: Int? = null,
        subscriberId: Int? = null,
        tradeName: String? = null,
        checkListName: String? = null,
        categoryName: String? = null,
        locationId: Int? = null,
        storeId: Int? = null
    ): Single<CheckListWithTaskResponse>

    fun getAssetTasksByWorkOrderId(
        id: Int
    ): Single<List<AssetTask>>
}
