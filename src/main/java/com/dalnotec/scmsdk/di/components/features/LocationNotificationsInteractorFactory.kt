/*
 * Builds a LocationNotificationsInteractor from four dependencies fetched out of the Kodein
 * container that runs the binding. Each invoke looks up the use case, both repositories and the
 * tagged failure mapper, then passes them by name to the constructor.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.di.ExceptionMapperTag
import com.dalnotec.scmsdk.domain.common.mapper.FailureMapper
import com.dalnotec.scmsdk.domain.logic.notifications.LocationNotificationsInteractor
import com.dalnotec.scmsdk.domain.logic.user.usecase.UserFeaturesUseCase
import com.dalnotec.scmsdk.domain.repositories.notifications.NotificationSettingsRepository
import com.dalnotec.scmsdk.domain.repositories.user.UserRepository
import org.kodein.di.DirectDIAware
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.generic

/** Provider binding body: builds the interactor, using the failure-tagged exception mapper. */
internal object LocationNotificationsInteractorFactory : (NoArgBindingDI<*>) -> LocationNotificationsInteractor {
    override operator fun invoke(unit: NoArgBindingDI<*>): LocationNotificationsInteractor {
        // The binding context must implement DirectDIAware or this cast throws. After the cast,
        // Kotlin smart-casts unit, so the later lookups use unit.directDI directly.
        val userFeaturesUseCase = (unit as DirectDIAware).directDI.Instance(tag = null, type = generic<UserFeaturesUseCase>())
        val notificationRepository = unit.directDI.Instance(tag = null, type = generic<NotificationSettingsRepository>())
        val userRepository = unit.directDI.Instance(tag = null, type = generic<UserRepository>())
        // Lookup matches on tag and type together, so only a FailureMapper bound under
        // ExceptionMapperTag.Failure satisfies it; an untagged binding does not.
        val failureMapper = unit.directDI.Instance(tag = ExceptionMapperTag.Failure, type = generic<FailureMapper>())
        return LocationNotificationsInteractor(
            userFeaturesUseCase = userFeaturesUseCase,
            locationNotificationSettingsRepository = notificationRepository,
            userRepository = userRepository,
            failureMapper = failureMapper
        )
    }
}
