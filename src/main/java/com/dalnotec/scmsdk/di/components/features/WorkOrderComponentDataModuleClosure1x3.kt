/*
 * Kodein creator that builds a fresh WorkOrderLocationMapper on each invoke; the binding argument
 * is never read, so nothing is resolved.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.workorder.WorkOrderLocationMapper
import org.kodein.di.bindings.NoArgBindingDI

internal object WorkOrderComponentDataModuleClosure1x3 : (NoArgBindingDI<Any>) -> WorkOrderLocationMapper {
    override fun invoke(binding: NoArgBindingDI<Any>): WorkOrderLocationMapper {
        return WorkOrderLocationMapper()
    }
}
