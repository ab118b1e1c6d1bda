/*
 * Creates a LocationsRepositoryImpl from four dependencies looked up by their declared types
 * rather than concrete classes, so whatever is bound to each type gets injected.
 */
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.datasources.local.StoreLocationsLocalDataSource
import com.dalnotec.scmsdk.data.datasources.remote.locations.LocationsRemoteDataSource
import com.dalnotec.scmsdk.data.mapper.locations.LocationsMapper
import com.dalnotec.scmsdk.data.mapper.locations.NotesMapper
import com.dalnotec.scmsdk.data.repositories.locations.LocationsRepositoryImpl

import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

/**
 * Creates the singleton [LocationsRepositoryImpl] from instances resolved in the container.
 */
internal object RootModulesDelegateImplLocationsModuleClosure1x8 : (NoArgBindingDI<*>) -> LocationsRepositoryImpl {
    /**
     * Positional order is remote source, locations mapper, notes mapper, then local source; any
     * unbound type makes this lookup fail.
     */
    override operator fun invoke(binding: NoArgBindingDI<*>): LocationsRepositoryImpl =
            LocationsRepositoryImpl(
            binding.instance<LocationsRemoteDataSource>(),
        binding.instance<LocationsMapper>(),
        binding.instance<NotesMapper>(),
        binding.instance<StoreLocationsLocalDataSource>(),            )
}
