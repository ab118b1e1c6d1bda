/*
 * Loads the checklists with their tasks for one subscriber, trade and store and wraps them in
 * ResponseValues. RequestValues carries those three filters. buildUseCase unpacks them into
 * getTaskList and keeps only the checkList part of the repository's result. The scheduler provider
 * is only passed to the SingleUseCase base.
 */
package com.dalnotec.domain.interactor.tasklist

import com.dalnotec.domain.interactor.base.SingleUseCase
import com.dalnotec.domain.schedulers.ISchedulerProvider
import com.dalnotec.scsdk.domain.models.tasklist.ChecklistWithTasks
import com.dalnotec.scsdk.domain.repository.ITaskListRepo
import io.reactivex.Single
import javax.inject.Inject

class GetCheckListWithTask @Inject constructor(
        schedulerProviders: ISchedulerProvider,
        private val taskListRepo: ITaskListRepo
) : SingleUseCase<GetCheckListWithTask.RequestValues, GetCheckListWithTask.ResponseValues>(schedulerProviders) {

    override fun buildUseCase(requestValues: RequestValues?): Single<ResponseValues> {
        // A null request returns the base's getRequestValuesError and skips the repository.
        if (requestValues == null) {
            return getRequestValuesError()
        }
        // storeId and subscriberId are both Int, so the call below uses named arguments. Swapping
        // them by position would still compile but query the wrong store.
        val storeId: Int = requestValues.storeId
        val subscriberId = requestValues.subscriberId
        val tradeName: String = requestValues.trade
        // All other filters keep the repository's defaults
        return taskListRepo.getTaskList(subscriberId = subscriberId, tradeName = tradeName, storeId = storeId)
                .map { v -> ResponseValues(v.checkList) }
    }

    /**
     * As a data class, two requests with equal storeId, subscriberId and trade compare equal.
     */
    data class RequestValues(val storeId : Int, val subscriberId: Int, val trade: String) : SingleUseCase.RequestValues

    data class ResponseValues(val tasks: List<ChecklistWithTasks>) : SingleUseCase.ResponseValues
}
