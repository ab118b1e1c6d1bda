/*
 * Registers the work order data-layer bindings into a Kodein DI builder when this object is
 * invoked as a function. Each binding hands construction to its own creator object rather than an
 * inline lambda. The scope differs per binding: most mappers and the repository are singletons,
 * while two mappers are provider-scoped.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.siteaudit.servicerequestinfo.ProviderMapper
import com.dalnotec.scmsdk.data.mapper.workorder.FeedbackMapper
import com.dalnotec.scmsdk.data.mapper.workorder.WorkOrderAssetMapper
import com.dalnotec.scmsdk.data.mapper.workorder.WorkOrderBudgetMapper
import com.dalnotec.scmsdk.data.mapper.workorder.WorkOrderLocationMapper
import com.dalnotec.scmsdk.data.mapper.workorder.WorkOrdersParamsMapper
import com.dalnotec.scmsdk.domain.repositories.workorder.WorkOrderRepository

import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.provider
import org.kodein.di.singleton

// Work order data bindings: mappers and the repository (bound to its implementation).
internal object WorkOrderComponentDataModuleClosure : (DI.Builder) -> Unit {

    /**
     * Kodein rejects a second binding of the same type unless overriding is allowed, so apply this
     * closure only once per container.
     */
    override fun invoke(builder: DI.Builder) {
        with(builder) {
            // Singleton scope builds the instance lazily on first retrieval, then reuses it for
            // the container's lifetime.
            bind<WorkOrdersParamsMapper>() with singleton(creator = WorkOrderComponentDataModuleClosure1x1)
            bind<FeedbackMapper>() with singleton(creator = WorkOrderComponentDataModuleClosure1x2)
            bind<WorkOrderLocationMapper>() with singleton(creator = WorkOrderComponentDataModuleClosure1x3)
            bind<WorkOrderAssetMapper>() with singleton(creator = WorkOrderComponentDataModuleClosure1x4)
            // Provider scope builds a fresh instance on every retrieval, unlike the singletons
            // above.
            bind<ProviderMapper>() with provider(WorkOrderComponentDataModuleClosure1x5)
            bind<WorkOrderBudgetMapper>() with provider(WorkOrderComponentDataModuleClosure1x6)

            bind<WorkOrderRepository>() with singleton(creator = WorkOrderComponentDataModuleClosure1x7)
        }
    }
}
