/*
 * A binding factory with no dependencies; every call creates a separate
 * UserPermissionsRemoteMapper and never uses the binding.
 */
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.remote.mapper.UserPermissionsRemoteMapper

import org.kodein.di.bindings.NoArgBindingDI

internal object RootModulesDelegateImplRemoteModuleClosure1x3 :
    (NoArgBindingDI<*>) -> UserPermissionsRemoteMapper {

    override fun invoke(binding: NoArgBindingDI<*>) = UserPermissionsRemoteMapper()
}
