package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.mapper.locations.LocationsMapper

import org.kodein.di.bindings.NoArgBindingDI

/**
 * Provides a new [LocationsMapper] for the locations module.
 */
internal object RootModulesDelegateImplLocationsModuleClosure1x3 : (NoArgBindingDI<*>) -> LocationsMapper {
    /**
     * Takes no dependencies from the container, so each call returns a fresh mapper with no shared
     * state.
     */
    override operator fun invoke(binding: NoArgBindingDI<*>): LocationsMapper = LocationsMapper()
}
