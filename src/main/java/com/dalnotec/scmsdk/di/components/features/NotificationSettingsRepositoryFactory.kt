/*
 * Builds the concrete NotificationSettingsRepositoryImpl from three data sources and four mappers,
 * each resolved from the container running the binding. The lookups do not depend on one another,
 * so their order does not matter, but any one that finds no binding makes invoke throw before the
 * constructor runs.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.datasources.local.notifications.NotificationSettingsLocalDataSource
import com.dalnotec.scmsdk.data.datasources.remote.notifications.NotificationEmailDataSource
import com.dalnotec.scmsdk.data.datasources.remote.notifications.NotificationPushDataSource
import com.dalnotec.scmsdk.data.mapper.notifications.LocationNotificationMapper
import com.dalnotec.scmsdk.data.mapper.notifications.NotificationSettingsMapper
import com.dalnotec.scmsdk.data.mapper.notifications.params.NotificationEmailSettingsParamsMapper
import com.dalnotec.scmsdk.data.mapper.notifications.params.NotificationsPushParamsMapper
import com.dalnotec.scmsdk.data.repositories.notifications.NotificationSettingsRepositoryImpl
import org.kodein.di.DirectDIAware
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.generic

/** Singleton binding body: resolves the data sources and mappers and builds the settings repository. */
internal object NotificationSettingsRepositoryFactory : (NoArgBindingDI<*>) -> NotificationSettingsRepositoryImpl {
    override operator fun invoke(unit: NoArgBindingDI<*>): NotificationSettingsRepositoryImpl {
        // Requires a DirectDIAware binding context; the cast fails otherwise, and after it Kotlin
        // smart-casts unit so the later lookups skip the cast.
        val emailDataSource = (unit as DirectDIAware).directDI.Instance(tag = null, type = generic<NotificationEmailDataSource>())
        // Every lookup here passes a null tag, so each must match an untagged binding of exactly
        // its generic type.
        val pushDataSource = unit.directDI.Instance(tag = null, type = generic<NotificationPushDataSource>())
        val localDataSource = unit.directDI.Instance(tag = null, type = generic<NotificationSettingsLocalDataSource>())
        val locationNotificationMapper = unit.directDI.Instance(tag = null, type = generic<LocationNotificationMapper>())
        val emailSettingsParamsMapper = unit.directDI.Instance(tag = null, type = generic<NotificationEmailSettingsParamsMapper>())
        // Each mapper is looked up by its own exact type, so the push and email params mappers
        // resolve to separate bindings.
        val pushParamsMapper = unit.directDI.Instance(tag = null, type = generic<NotificationsPushParamsMapper>())
        val settingsMapper = unit.directDI.Instance(tag = null, type = generic<NotificationSettingsMapper>())
        // Named arguments tie each resolved value to its parameter, so reordering the lookups
        // above leaves the wiring unchanged.
        return NotificationSettingsRepositoryImpl(
            notificationEmailDataSource = emailDataSource,
            notificationPushDataSource = pushDataSource,
            notificationSettingsLocalDataSource = localDataSource,
            locationNotificationMapper = locationNotificationMapper,
            emailParamsMapper = emailSettingsParamsMapper,
            pushParamsMapper = pushParamsMapper,
            notificationSettingsMapper = settingsMapper
        )
    }
}
