package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.api.features.workorder.ScmWorkOrder
import com.dalnotec.scmsdk.db.ScmSdkDatabase
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.singleton

class WorkOrderComponent(

    private val rootScope: DI,
    private val database: ScmSdkDatabase
) {

    /**
     * The module is created once per component, so each call to provideWorkOrder imports the same
     * bindings into a fresh container.
     */
    private val dataModule = DI.Module("workOrderDataModule", init = WorkOrderComponentDataModuleClosure)

    // Combines the work order data module with the root scope and resolves the work order API from it.
    fun provideWorkOrder(): ScmWorkOrder {
        // Each call builds a new container, so the ScmWorkOrder singleton is only shared within
        // one call.
        val directDI = DI.direct {
            import(dataModule)
            // Extending rootScope lets bindings here resolve dependencies declared in the root
            // graph.
            extend(rootScope)
            bind<ScmWorkOrder>() with singleton(creator = WorkOrderComponentProvideWorkOrderDirectClosure1x1)
        }
        return directDI.instance<ScmWorkOrder>()
    }
}
