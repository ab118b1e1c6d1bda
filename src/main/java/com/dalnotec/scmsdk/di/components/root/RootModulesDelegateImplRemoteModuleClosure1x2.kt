/*
 * Returns a new UserProfileRemoteMapper on each invocation of the binding and never reads the
 * container it receives.
 */
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.remote.mapper.UserProfileRemoteMapper

import org.kodein.di.bindings.NoArgBindingDI

internal object RootModulesDelegateImplRemoteModuleClosure1x2 : (NoArgBindingDI<*>) -> UserProfileRemoteMapper {

    override fun invoke(binding: NoArgBindingDI<*>) = UserProfileRemoteMapper()
}
