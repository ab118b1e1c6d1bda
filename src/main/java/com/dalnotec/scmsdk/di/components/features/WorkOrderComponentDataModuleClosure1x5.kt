/*
 * Kodein creator that returns a new ProviderMapper on each call, without reading the binding
 * context it is handed.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.siteaudit.servicerequestinfo.ProviderMapper
import org.kodein.di.bindings.NoArgBindingDI

internal object WorkOrderComponentDataModuleClosure1x5 : (NoArgBindingDI<Any>) -> ProviderMapper {
    override fun invoke(binding: NoArgBindingDI<Any>): ProviderMapper {
        return ProviderMapper()
    }
}
