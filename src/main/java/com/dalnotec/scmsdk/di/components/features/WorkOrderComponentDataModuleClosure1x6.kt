/*
 * Kodein creator that returns a new WorkOrderBudgetMapper on each call, without reading the
 * binding context it is handed.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.workorder.WorkOrderBudgetMapper
import org.kodein.di.bindings.NoArgBindingDI

internal object WorkOrderComponentDataModuleClosure1x6 : (NoArgBindingDI<Any>) -> WorkOrderBudgetMapper {
    override fun invoke(binding: NoArgBindingDI<Any>): WorkOrderBudgetMapper {
        return WorkOrderBudgetMapper()
    }
}
