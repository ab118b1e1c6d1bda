/*
 * Kodein creator that builds a fresh WorkOrderAssetMapper on each invoke; the binding argument is
 * never read, so nothing is resolved.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.workorder.WorkOrderAssetMapper
import org.kodein.di.bindings.NoArgBindingDI

internal object WorkOrderComponentDataModuleClosure1x4 : (NoArgBindingDI<Any>) -> WorkOrderAssetMapper {
    override fun invoke(binding: NoArgBindingDI<Any>): WorkOrderAssetMapper {
        return WorkOrderAssetMapper()
    }
}
