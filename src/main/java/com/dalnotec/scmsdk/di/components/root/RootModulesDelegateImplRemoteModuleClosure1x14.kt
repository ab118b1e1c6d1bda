/*
 * Creates a new AssetsRemoteMapper each time it is invoked and uses nothing from the binding
 * context it receives.
 */
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.remote.mapper.asset.AssetsRemoteMapper

import org.kodein.di.bindings.NoArgBindingDI

internal object RootModulesDelegateImplRemoteModuleClosure1x14 : (NoArgBindingDI<Any>) -> AssetsRemoteMapper {

    override fun invoke(singleton: NoArgBindingDI<Any>): AssetsRemoteMapper = AssetsRemoteMapper()
}
