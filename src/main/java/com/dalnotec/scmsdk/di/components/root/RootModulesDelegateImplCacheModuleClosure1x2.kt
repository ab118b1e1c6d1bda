/*
 * A stateless function object that ignores the Kodein binding context it is handed and returns a
 * fresh UserPermissionsLocalMapper on each call.
 */
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.local.mapper.UserPermissionsLocalMapper
import org.kodein.di.bindings.NoArgBindingDI

internal object RootModulesDelegateImplCacheModuleClosure1x2 : (NoArgBindingDI<out Any>) -> UserPermissionsLocalMapper {
override fun invoke(bindingDI: NoArgBindingDI<out Any>): UserPermissionsLocalMapper = UserPermissionsLocalMapper()
}
