/*
 * Creates a fresh UserPermissionsMapper whenever invoked; the mapper takes no dependencies, so the
 * binding context passed in is unused.
 */
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.mapper.user.UserPermissionsMapper

import org.kodein.di.bindings.NoArgBindingDI

internal object RootModulesDelegateImplDataModuleClosure1x2 : (NoArgBindingDI<out Any>) -> UserPermissionsMapper {

    override fun invoke(noArgBindingDI: NoArgBindingDI<out Any>): UserPermissionsMapper = UserPermissionsMapper()
}
