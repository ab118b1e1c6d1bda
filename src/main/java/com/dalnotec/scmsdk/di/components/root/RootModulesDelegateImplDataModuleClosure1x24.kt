package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.remote.mapper.siteaudit.servicerequestinfo.ProviderDataMapper
import org.kodein.di.bindings.NoArgBindingDI

/**
 * Kodein binding body returning a new ProviderDataMapper on every invoke, built without any
 * dependencies from the binding context.
 */
internal object RootModulesDelegateImplDataModuleClosure1x24 : (NoArgBindingDI<Any>) -> ProviderDataMapper {

    override fun invoke(bindingDI: NoArgBindingDI<Any>): ProviderDataMapper = with(bindingDI) {
        ProviderDataMapper()
    }
}
