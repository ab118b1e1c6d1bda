/*
 * Factory function for a no-argument Kodein binding that ignores its context and returns a fresh
 * LocationsRemoteMapper each time it is called.
 */
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.remote.mapper.locations.LocationsRemoteMapper
import org.kodein.di.bindings.NoArgBindingDI

internal class RootModulesDelegateImplLocationsModuleClosure1x1 :
    (NoArgBindingDI<Any>) -> LocationsRemoteMapper {

    override fun invoke(binding: NoArgBindingDI<Any>): LocationsRemoteMapper {
        return LocationsRemoteMapper()
    }
}
