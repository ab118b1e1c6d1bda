/*
 * Supplies a NotificationsUnsubscribeFromPushesInteractor to a Kodein no-argument binding by
 * pulling its dependencies from that binding's DI context. Each call to invoke resolves two
 * repositories and the failure mapper, then constructs a new interactor from them.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.di.ExceptionMapperTag
import com.dalnotec.scmsdk.domain.common.mapper.FailureMapper
import com.dalnotec.scmsdk.domain.logic.notifications.NotificationsUnsubscribeFromPushesInteractor
import com.dalnotec.scmsdk.domain.repositories.notifications.NotificationSettingsRepository
import com.dalnotec.scmsdk.domain.repositories.user.UserRepository
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

/**
 * A singleton function object, so it can be passed wherever Kodein expects a creator lambda.
 */
internal object NotificationsComponentProvideNotificationsUnsubscribePushDirectClosure1x1 :
    (NoArgBindingDI<*>) -> NotificationsUnsubscribeFromPushesInteractor {

    override fun invoke(bindingDI: NoArgBindingDI<*>): NotificationsUnsubscribeFromPushesInteractor {
        // Service
        val notificationsRepository: NotificationSettingsRepository = bindingDI.instance<NotificationSettingsRepository>()
        // Both repositories are looked up by type alone, with no tag. Kodein throws if no matching
        // binding exists.
        val userRepository: UserRepository = bindingDI.instance<UserRepository>()

        // Common
        val failureExceptionMapper: FailureMapper = bindingDI.instance<FailureMapper>(ExceptionMapperTag.Failure)

        // The arguments are positional, so their order must follow the constructor's parameters.
        return NotificationsUnsubscribeFromPushesInteractor(
            notificationsRepository,
            userRepository,
            failureExceptionMapper
        )
    }
}
