package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.remote.mapper.siteaudit.servicerequestinfo.AssetDataMapper
import org.kodein.di.bindings.NoArgBindingDI

/**
 * Kodein binding body returning a new AssetDataMapper on every invoke; the with block resolves
 * nothing from the context.
 */
internal object RootModulesDelegateImplDataModuleClosure1x23 : (NoArgBindingDI<Any>) -> AssetDataMapper {

    override fun invoke(bindingDI: NoArgBindingDI<Any>): AssetDataMapper = with(bindingDI) {
        AssetDataMapper()
    }
}
