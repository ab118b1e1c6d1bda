/*
 * Kodein binding body returning a new UserSettingsMapper on every invoke, with no dependencies
 * taken from the context.
 */
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.mapper.user.UserSettingsMapper
import org.kodein.di.bindings.NoArgBindingDI

internal object RootModulesDelegateImplDataModuleClosure1x4 : (NoArgBindingDI<Any>) -> UserSettingsMapper {

    override fun invoke(bindingDI: NoArgBindingDI<Any>): UserSettingsMapper = with(bindingDI) {
        UserSettingsMapper()
    }
}
