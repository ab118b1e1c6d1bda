/*
 * Builds a new LocationsComponent over the shared root DI container on every get call.
 */
package com.dalnotec.scmsdk.di.components.providers

import com.dalnotec.scmsdk.di.components.features.LocationsComponent
import org.kodein.di.DI

internal class LocationsProvider(private val rootScope: DI) : Provider<LocationsComponent> {

    override fun get(): LocationsComponent {
        return LocationsComponent(rootScope)
    }
}
