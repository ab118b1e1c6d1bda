/*
 * Loads one work order's feedback from the remote data source as a suspendable function object,
 * mapping each record through the repository's feedback mapper.
 */
package com.dalnotec.scmsdk.data.repositories.workorder

import com.dalnotec.scmsdk.api.features.workorder.model.Feedback
import com.dalnotec.scmsdk.data.model.workorder.WorkOrderData
import kotlinx.coroutines.CoroutineScope

internal class WorkOrderRepositoryImplGetWorkOrderByIdWorkOrderCompositeDataFeedbacksDeferredClosure1x1(
    private val repository: WorkOrderRepositoryImpl,
    private val workOrderData: WorkOrderData
) : suspend (CoroutineScope) -> List<Feedback> {

    /**
     * Wraps the single id in a one-element list for the batch call.
     */
    override suspend fun invoke(scope: CoroutineScope): List<Feedback> = repository.workOrderRemoteDataSource
        .getFeedbacksByWorkOrderIds(listOf(workOrderData.id))
        .map(repository.feedbackMapper::map)
}
