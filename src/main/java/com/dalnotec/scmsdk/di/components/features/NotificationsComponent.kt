/*
 * Assembles the notifications feature through dependency injection. A shared module binds the
 * remote email and push data sources, a local settings store backed by the given database, the
 * mappers and one settings repository. Each provide method builds a fresh Kodein container that
 * imports that module, extends the root scope, adds one binding for its public interface and
 * returns an instance of it. Dependencies this module does not bind, such as the HTTP client, URL
 * provider, exception mappers and user repository, must come from the root scope.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.api.features.notifications.ScmNotifications
import com.dalnotec.scmsdk.api.features.notifications.ScmNotificationsUnsubscribeFromPushes
import com.dalnotec.scmsdk.data.core.local.notifications.NotificationSettingsLocalDataSourceImpl
import com.dalnotec.scmsdk.data.core.remote.notifications.NotificationEmailDataSourceImpl
import com.dalnotec.scmsdk.data.core.remote.notifications.NotificationPushDataSourceImpl
import com.dalnotec.scmsdk.data.datasources.local.notifications.NotificationSettingsLocalDataSource
import com.dalnotec.scmsdk.data.datasources.remote.notifications.NotificationEmailDataSource
import com.dalnotec.scmsdk.data.datasources.remote.notifications.NotificationPushDataSource
import com.dalnotec.scmsdk.data.mapper.notifications.LocationNotificationMapper
import com.dalnotec.scmsdk.data.mapper.notifications.NotificationSettingsMapper
import com.dalnotec.scmsdk.data.mapper.notifications.params.NotificationEmailSettingsParamsMapper
import com.dalnotec.scmsdk.data.mapper.notifications.params.NotificationRulesParamsMapper
import com.dalnotec.scmsdk.data.mapper.notifications.params.NotificationsPushParamsMapper
import com.dalnotec.scmsdk.data.repositories.notifications.NotificationSettingsRepositoryImpl
import com.dalnotec.scmsdk.db.ScmSdkDatabase
import com.dalnotec.scmsdk.domain.logic.notifications.LocationNotificationsInteractor
import com.dalnotec.scmsdk.domain.logic.notifications.NotificationsUnsubscribeFromPushesInteractor
import com.dalnotec.scmsdk.domain.repositories.notifications.NotificationSettingsRepository
import com.dalnotec.scmsdk.di.ExceptionMapperTag
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.direct
import org.kodein.di.instance
import org.kodein.di.provider
import org.kodein.di.singleton

/**
 * Keeps the root scope and the database, because the module and both per-call containers need
 * them.
 */
internal class NotificationsComponent(
    private val rootScope: DI,
    internal val database: ScmSdkDatabase
) {
    /**
     * Declared once and imported into each container built below. Every provider binding here
     * creates a new object on each lookup.
     */
    private val notificationsModule = DI.Module("rootNotificationsModule") {
        bind<NotificationEmailDataSource>() with provider {
            NotificationEmailDataSourceImpl(
                client = instance(),
                httpExceptionMapper = instance(),
                urlProvider = instance()
            )
        }
        bind<NotificationPushDataSource>() with provider {
            NotificationPushDataSourceImpl(
                client = instance(),
                urlProvider = instance(),
                httpExceptionMapper = instance()
            )
        }
        bind<NotificationSettingsLocalDataSource>() with provider {
            // All local notification settings go through the database's location notification
            // queries.
            NotificationSettingsLocalDataSourceImpl(database.locationNotificationQueries)
        }
        bind<NotificationSettingsMapper>() with provider {
            NotificationSettingsMapper()
        }
        bind<NotificationRulesParamsMapper>() with provider {
            NotificationRulesParamsMapper()
        }
        bind<LocationNotificationMapper>() with provider {
            LocationNotificationMapper()
        }
        bind<NotificationsPushParamsMapper>() with provider {
            // ruleMapper is resolved by its parameter type from the same container. The same holds
            // for the email params mapper below.
            NotificationsPushParamsMapper(ruleMapper = instance())
        }
        bind<NotificationEmailSettingsParamsMapper>() with provider {
            NotificationEmailSettingsParamsMapper(ruleMapper = instance())
        }
        // Because the container is rebuilt on every provide call, this singleton is shared only
        // within one call's container, not across calls.
        bind<NotificationSettingsRepository>() with singleton {
            NotificationSettingsRepositoryImpl(
                notificationEmailDataSource = instance(),
                notificationPushDataSource = instance(),
                notificationSettingsLocalDataSource = instance(),
                locationNotificationMapper = instance(),
                emailParamsMapper = instance(),
                pushParamsMapper = instance(),
                notificationSettingsMapper = instance()
            )
        }
    }

    /**
     * Returns the interactor itself, not the container. This class keeps no reference to the
     * container after the lookup.
     */
    fun provideNotificationsUnsubscribePush() =
        DI.direct {
            import(notificationsModule)
            // Extending the root scope lets instance() find the client, URL provider, exception
            // mappers and user repository.
            extend(rootScope)
            bind<ScmNotificationsUnsubscribeFromPushes>() with provider {
                // The failure mapper is looked up by tag, so the root scope must bind one under
                // ExceptionMapperTag.Failure.
                NotificationsUnsubscribeFromPushesInteractor(
                    locationNotificationSettingsRepository = instance(),
                    userRepository = instance(),
                    failureMapper = instance(ExceptionMapperTag.Failure)
                )
            }
        }.run {
            instance<ScmNotificationsUnsubscribeFromPushes>()
        }

    fun provideNotifications() =
        DI.direct {
            import(notificationsModule)
            extend(rootScope)
            // Creation is delegated to LocationNotificationsInteractorFactory, which the provider
            // calls on each lookup.
            bind<ScmNotifications>() with provider(creator = LocationNotificationsInteractorFactory)
        }.run {
            instance<ScmNotifications>()
        }
}
