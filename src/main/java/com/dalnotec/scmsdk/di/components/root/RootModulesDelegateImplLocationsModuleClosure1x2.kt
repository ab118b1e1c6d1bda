/*
 * Called by a no-argument Kodein binding, this never reads the binding context and creates a new
 * DistrictsRemoteMapper on every invocation.
 */
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.remote.mapper.locations.DistrictsRemoteMapper
import org.kodein.di.bindings.NoArgBindingDI

internal class RootModulesDelegateImplLocationsModuleClosure1x2 :
    (NoArgBindingDI<Any>) -> DistrictsRemoteMapper {

    override fun invoke(binding: NoArgBindingDI<Any>): DistrictsRemoteMapper {
        return DistrictsRemoteMapper()
    }
}
