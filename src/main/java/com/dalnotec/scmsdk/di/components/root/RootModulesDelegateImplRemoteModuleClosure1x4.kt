/*
 * Produces a new FeaturesRemoteMapper for each Kodein binding request and needs nothing from the
 * container.
 */
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.remote.mapper.FeaturesRemoteMapper

import org.kodein.di.bindings.NoArgBindingDI

internal object RootModulesDelegateImplRemoteModuleClosure1x4 : (NoArgBindingDI<*>) -> FeaturesRemoteMapper {

    override fun invoke(binding: NoArgBindingDI<*>) = FeaturesRemoteMapper()
}
