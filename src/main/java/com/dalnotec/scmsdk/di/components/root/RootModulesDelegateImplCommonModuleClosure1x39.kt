/*
 * Constructs a WorkOrderStatusMapper when invoked and takes nothing from the container. As an
 * object, it holds no state of its own.
 */
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.mapper.workorder.WorkOrderStatusMapper
import org.kodein.di.bindings.NoArgBindingDI

internal object RootModulesDelegateImplCommonModuleClosure1x39 : (NoArgBindingDI<*>) -> WorkOrderStatusMapper {
    override fun invoke(di: NoArgBindingDI<*>): WorkOrderStatusMapper = WorkOrderStatusMapper()
}
