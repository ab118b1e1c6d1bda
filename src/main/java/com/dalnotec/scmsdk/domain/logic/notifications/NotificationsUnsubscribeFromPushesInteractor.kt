/*
 * Lets an authorized user unsubscribe a device token from pushes through the notification settings
 * repository, and reports the outcome as a Result instead of throwing.
 */
package com.dalnotec.scmsdk.domain.logic.notifications

import com.dalnotec.scmsdk.api.exceptions.UserFeatureException
import com.dalnotec.scmsdk.api.features.notifications.ScmNotificationsUnsubscribeFromPushes
import com.dalnotec.scmsdk.domain.common.mapper.FailureMapper
import com.dalnotec.scmsdk.domain.repositories.notifications.NotificationSettingsRepository
import com.dalnotec.scmsdk.domain.repositories.user.UserRepository

class NotificationsUnsubscribeFromPushesInteractor(
    private val locationNotificationSettingsRepository: NotificationSettingsRepository,
    private val userRepository: UserRepository,
    private val failureMapper: FailureMapper,
) : ScmNotificationsUnsubscribeFromPushes {

    override suspend fun unsubscribeFromPushes(deviceToken: String): Result<Unit> {
        return try {
            // The authorization check comes first, so an unauthorized caller never reaches the
            // repository call.
            if (!userRepository.isAuthorized()) throw UserFeatureException.AuthorizedUserOnlyException
            locationNotificationSettingsRepository.unsubscribeFromPushes(deviceToken)
            Result.success(Unit)
        } catch (e: Throwable) {
            // Every caught Throwable, including the authorization exception above, is passed
            // through FailureMapper and returned as a failed Result.
            Result.failure(failureMapper.map(e))
        }
    }
}
