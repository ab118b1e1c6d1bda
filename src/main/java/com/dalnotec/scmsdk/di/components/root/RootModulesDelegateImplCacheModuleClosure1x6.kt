/*
 * A stateless factory object that creates a fresh AppSettingsLocalMapper per call without reading
 * anything from the Kodein binding context it receives.
 */
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.local.mapper.AppSettingsLocalMapper
import org.kodein.di.bindings.NoArgBindingDI

internal object RootModulesDelegateImplCacheModuleClosure1x6 : (NoArgBindingDI<out Any>) -> AppSettingsLocalMapper {
override fun invoke(bindingDI: NoArgBindingDI<out Any>): AppSettingsLocalMapper = AppSettingsLocalMapper()
}
