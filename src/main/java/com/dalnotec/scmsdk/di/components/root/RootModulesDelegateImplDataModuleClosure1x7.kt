/*
 * Kodein binding body returning a new AppSettingsMapper on every invoke, with no dependencies
 * taken from the context.
 */
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.mapper.user.AppSettingsMapper
import org.kodein.di.bindings.NoArgBindingDI

internal object RootModulesDelegateImplDataModuleClosure1x7 : (NoArgBindingDI<Any>) -> AppSettingsMapper {

    override fun invoke(bindingDI: NoArgBindingDI<Any>): AppSettingsMapper = with(bindingDI) {
        AppSettingsMapper()
    }
}
