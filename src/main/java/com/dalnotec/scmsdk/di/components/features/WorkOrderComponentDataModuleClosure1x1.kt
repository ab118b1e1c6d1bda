/*
 * Kodein creator function that ignores its binding context and returns a new
 * WorkOrdersParamsMapper every time it is invoked.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.workorder.WorkOrdersParamsMapper
import org.kodein.di.bindings.NoArgBindingDI

internal object WorkOrderComponentDataModuleClosure1x1 : (NoArgBindingDI<Any>) -> WorkOrdersParamsMapper {
    override fun invoke(binding: NoArgBindingDI<Any>): WorkOrdersParamsMapper {
        return WorkOrdersParamsMapper()
    }
}
