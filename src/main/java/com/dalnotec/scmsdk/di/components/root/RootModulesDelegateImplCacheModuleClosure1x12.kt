/*
 * Supplies a new AppConfirmSettingsLocalMapper on each invocation; it needs no dependencies, so
 * the Kodein binding context goes unused.
 */
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.local.mapper.AppConfirmSettingsLocalMapper
import org.kodein.di.bindings.NoArgBindingDI

internal object RootModulesDelegateImplCacheModuleClosure1x12 :
    (NoArgBindingDI<out Any>) -> AppConfirmSettingsLocalMapper {
    override fun invoke(singleton: NoArgBindingDI<out Any>): AppConfirmSettingsLocalMapper {
        return AppConfirmSettingsLocalMapper()
    }

}
