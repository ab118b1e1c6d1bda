/*
 * Each call to provideLocations builds a new direct DI that extends the root scope, binds
 * ScmLocations to a LocationsInteractor provider, and resolves one instance from it.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.api.features.locations.ScmLocations
import com.dalnotec.scmsdk.di.ExceptionMapperTag
import com.dalnotec.scmsdk.domain.logic.locations.LocationsInteractor
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.provider

class LocationsComponent(
    private val rootScope: DI
) {

    fun provideLocations(): ScmLocations {
        val directDI = DI.direct {
            extend(rootScope)
            // The provider block runs on each resolution, and failureMapper takes only the
            // instance bound under the ExceptionMapperTag.Failure tag.
            bind<ScmLocations>() with provider {
                LocationsInteractor(
                    userRepository = instance(),
                    failureMapper = instance(ExceptionMapperTag.Failure),
                    locationsRepository = instance(),
                    userFeaturesUseCase = instance()
                )
            }
        }

        // If the root scope lacks any dependency the provider requests, Kodein throws here.
        return directDI.instance<ScmLocations>()
    }

}
