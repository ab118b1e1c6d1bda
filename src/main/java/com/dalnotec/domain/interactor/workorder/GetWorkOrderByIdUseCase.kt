/*
 * Loads a single work order by id as a Single. A non-null request goes to
 * workOrderRepo.loadWorkOrderById and the result is wrapped in ResponseValues, while a null
 * request yields a failed Single.
 */
package com.dalnotec.domain.interactor.workorder

import com.dalnotec.domain.interactor.base.SingleUseCase
import com.dalnotec.domain.schedulers.ISchedulerProvider
import com.dalnotec.scsdk.data.datastore.WorkOrderRepo
import com.dalnotec.scsdk.domain.models.WorkOrder
import io.reactivex.Single
import javax.inject.Inject

class GetWorkOrderByIdUseCase @Inject constructor(
    schedulerProvider: ISchedulerProvider,
    private val workOrderRepo: WorkOrderRepo
) : SingleUseCase<GetWorkOrderByIdUseCase.RequestValues, GetWorkOrderByIdUseCase.ResponseValues>(
    schedulerProvider
) {

    override fun buildUseCase(requestValues: RequestValues?): Single<ResponseValues> {
        return if (requestValues != null) {
            workOrderRepo.loadWorkOrderById(requestValues.workOrderId)
                .map { ResponseValues(it) }
        } else {
            // A missing request reaches the subscriber as an onError signal rather than being
            // thrown while the use case is built.
            Single.error(IllegalArgumentException("Request values cannot be null"))
        }
    }

    data class RequestValues(val workOrderId: Int) : SingleUseCase.RequestValues

    data class ResponseValues(val workOrder: WorkOrder) : SingleUseCase.ResponseValues
}
