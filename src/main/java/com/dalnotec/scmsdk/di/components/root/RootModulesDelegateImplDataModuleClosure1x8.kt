/*
 * Kodein binding body returning a new AppConfirmSettingsMapper on every invoke, with no
 * dependencies taken from the binding context.
 */
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.mapper.user.AppConfirmSettingsMapper
import org.kodein.di.bindings.NoArgBindingDI

internal object RootModulesDelegateImplDataModuleClosure1x8 : (NoArgBindingDI<Any>) -> AppConfirmSettingsMapper {

    override fun invoke(bindingDI: NoArgBindingDI<Any>): AppConfirmSettingsMapper = with(bindingDI) {
        AppConfirmSettingsMapper()
    }
}
