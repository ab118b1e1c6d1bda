package com.dalnotec.scmsdk.data.repositories.workorder

import com.dalnotec.scmsdk.api.features.workorder.model.SdkWorkOrderActivity
import kotlinx.coroutines.CoroutineScope

// Loads the activities of a work order as part of assembling its composite data.
internal class WorkOrderRepositoryImplGetWorkOrderByIdWorkOrderCompositeDataWorkOrderActivitiesDeferredClosure1x1(
        private val impl: WorkOrderRepositoryImpl,
        private val workOrderId: Int
) : suspend (CoroutineScope) -> List<SdkWorkOrderActivity> {
        /**
         * The scope argument is unused; the activities are fetched through impl for the work order
         * id captured at construction, so each invocation repeats the same lookup.
         */
        override suspend fun invoke(scope: CoroutineScope): List<SdkWorkOrderActivity> {
                return impl.getWorkOrderActivities(workOrderId)
        }
}
