/*
 * Fetches checklist types, the asset tasks of a work order and task lists from the remote API,
 * each as an RxJava Single. Every call follows the same path: it builds the request, and on error
 * it passes the throwable and a newly built identical request to refreshTokenAndRetry. The network
 * result is then converted to domain models with asData.
 */
package com.dalnotec.scsdk.data.datastore

import com.dalnotec.scsdk.SCSDK
import com.dalnotec.scsdk.data.datastore.base.BaseRepo
import com.dalnotec.scsdk.data.mappers.tasklist.asData
import com.dalnotec.scsdk.data.remote.retrofit.ISCApiService
import com.dalnotec.scsdk.domain.models.assettask.AssetTask
import com.dalnotec.scsdk.domain.models.checklist_types.CheckListTypes
import com.dalnotec.scsdk.domain.models.tasklist.CheckListWithTaskResponse
import com.dalnotec.scsdk.domain.repository.ITaskListRepo
import io.reactivex.Single
import javax.inject.Inject

class TaskListRepo @Inject constructor() : BaseRepo(), ITaskListRepo {

    /**
     * Taken from SCSDK once, when the repo is constructed, and shared by all three calls.
     */
    private val apiService: ISCApiService = SCSDK.getSCApiService()

    override fun getCheckListsType(tradeId: Int?, checklistId: Int?,
                                   categoryId: Int?, subscriberId: Int?,
                                   tradeName: String?, checklistName: String?,
                                   categoryName: String?, locationId: Int?,
                                   storeId: String?): Single<CheckListTypes> {
        // The resume lambda runs only on failure, so the second request is built only then.
        // Because map comes after it, the first result and the retried result both pass through
        // asData.
        return apiService.getCheckListsType(tradeId, checklistId, categoryId, subscriberId, tradeName, checklistName,
                categoryName, locationId, storeId)
                .onErrorResumeNext { t: Throwable ->
                    refreshTokenAndRetry(t, apiService.getCheckListsType(tradeId, checklistId, categoryId, subscriberId, tradeName,
                            checklistName, categoryName, locationId, storeId))
                }
                .map { it.asData() }
    }

    override fun getAssetTasksByWorkOrderId(id: Int): Single<List<AssetTask>> {
        // Each element is converted one by one, in order. An empty list from the API gives an
        // empty list.
        return apiService.getAssetTasksByWorkOrderId(id)
                .onErrorResumeNext { t: Throwable ->
                    refreshTokenAndRetry(t, apiService.getAssetTasksByWorkOrderId(id))
                }
                .map { it.asSequence().map { task ->
                    task.asData()
                }.toList()}
    }

    /**
     * Uses the same error and mapping path as getCheckListsType, but storeId is an Int? here
     * rather than a String?.
     */
    override fun getTaskList(tradeid: Int?, checklistid: Int?,
                             categoryid: Int?, subscriberId: Int?,
                             tradeName: String?, checkListName: String?,
                             categoryName: String?, locationId: Int?,
                             storeId: Int?): Single<CheckListWithTaskResponse> {
        return apiService.getTaskList(tradeid, checklistid, categoryid, subscriberId, tradeName, checkListName,
                categoryName, locationId, storeId)
                .onErrorResumeNext { t: Throwable ->
                    refreshTokenAndRetry(t, apiService.getTaskList(tradeid, checklistid, categoryid, subscriberId, tradeName,
                            checkListName, categoryName, locationId, storeId))
                }
                .map { it.asData() }
    }
}
