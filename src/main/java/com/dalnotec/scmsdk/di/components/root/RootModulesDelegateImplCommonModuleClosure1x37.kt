/*
 * Kodein no-argument factory that uses nothing from the DI context and returns a fresh
 * PriorityLocalMapper on every call.
 */
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.local.mapper.workorder.PriorityLocalMapper

import org.kodein.di.bindings.NoArgBindingDI

internal object RootModulesDelegateImplCommonModuleClosure1x37 : (NoArgBindingDI<*>) -> PriorityLocalMapper {

    override fun invoke(di: NoArgBindingDI<*>): PriorityLocalMapper {
        return PriorityLocalMapper()
    }
}
