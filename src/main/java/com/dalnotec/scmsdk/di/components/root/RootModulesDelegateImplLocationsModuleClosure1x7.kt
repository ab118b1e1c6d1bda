/*
 * Assembles a LocationsRemoteDataSourceImpl by resolving six collaborators from the container
 * through the binding context: the HTTP client, an exception mapper, a URL provider, and three
 * remote mappers for locations, districts and notes. Each one must already be bound in the
 * container, or the lookup fails when this provider runs.
 */
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.providers.LocationUrlProviderDelegate
import com.dalnotec.scmsdk.data.core.remote.locations.LocationsRemoteDataSourceImpl
import com.dalnotec.scmsdk.data.core.remote.mapper.HttpExceptionMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.locations.DistrictsRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.locations.LocationsRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.locations.NotesRemoteMapper

import io.ktor.client.HttpClient

import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

/**
 * Provides a [LocationsRemoteDataSourceImpl] built from instances resolved in the container.
 */
internal object RootModulesDelegateImplLocationsModuleClosure1x7 : (NoArgBindingDI<*>) ->
        LocationsRemoteDataSourceImpl {
    override operator fun invoke(binding: NoArgBindingDI<*>): LocationsRemoteDataSourceImpl {
        val httpClient = binding.instance<HttpClient>()
        val exceptionMapper = binding.instance<HttpExceptionMapper>()
        val urlProvider = binding.instance<LocationUrlProviderDelegate>()
        val locationMapper = binding.instance<LocationsRemoteMapper>()
        val districtMapper = binding.instance<DistrictsRemoteMapper>()
        val noteMapper = binding.instance<NotesRemoteMapper>()
        // Arguments are positional: the URL provider goes second and the exception mapper third,
        // the reverse of the order in which they were resolved above.
        return LocationsRemoteDataSourceImpl(
            httpClient,
            urlProvider,
            exceptionMapper,
            locationMapper,
            districtMapper,
            noteMapper,
        )
    }
}
