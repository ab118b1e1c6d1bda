/*
 * Builds the push subscriptions that a location notification has enabled and passes them to the
 * interactor's updateNotificationSettings, together with an empty email list. The device params
 * sent are a copy of deviceParams built with notification.locationId as the copy's first argument.
 * Each entry gets id 0 and the notification's completed-only flag. The check-out flag yields one
 * entry, while the check-in flag yields two.
 */
package com.dalnotec.scmsdk.domain.logic.notifications

import com.dalnotec.scmsdk.api.features.notifications.model.DeviceParams
import com.dalnotec.scmsdk.api.features.notifications.model.LocationNotification
import com.dalnotec.scmsdk.api.features.notifications.model.NotificationSettings
import com.dalnotec.scmsdk.api.features.notifications.model.params.NotificationType
import com.dalnotec.scmsdk.api.features.notifications.model.params.SubscriptionType
import kotlinx.coroutines.CoroutineScope

/**
 * Update refreshed notification settings
 *
 * Re-sends the enabled push subscriptions of a location notification.
 *
 * @param notification location notification to update
 * @param deviceParams device params to update settings on backend
 */
internal class LocationNotificationsInteractorOnRefreshTokenClosure2x1x2x1(
    private val notification: LocationNotification,
    private val interactor: LocationNotificationsInteractor,
    private val deviceParams: DeviceParams
) : suspend (CoroutineScope) -> Result<Unit> {

    /**
     * @return result of the settings update
     */
    override suspend fun invoke(scope: CoroutineScope): Result<Unit> {
        // The list starts empty, so if neither push flag is set an empty push list is still sent.
        val pushSubscriptions = mutableListOf<NotificationSettings>()

        // The entry's enabled value comes from the same flag that guards it, so it is always true
        // here.
        if (notification.isCheckOutPushEnabled) {
            pushSubscriptions.add(
                NotificationSettings(
                    0,
                    notification.isCheckOutPushEnabled,
                    NotificationType.CHECK_OUT,
                    SubscriptionType.PUSH,
                    notification.isForCompletedOnly
                )
            )
        }

        // A single check-in flag adds both CHECK_IN and BADGE_SCAN_REQUIRED; with both flags set
        // the list is CHECK_OUT, CHECK_IN, BADGE_SCAN_REQUIRED in that order.
        if (notification.isCheckInPushEnabled) {
            pushSubscriptions.add(
                NotificationSettings(
                    0,
                    notification.isCheckInPushEnabled,
                    NotificationType.CHECK_IN,
                    SubscriptionType.PUSH,
                    notification.isForCompletedOnly
                )
            )

            pushSubscriptions.add(
                NotificationSettings(
                    0,
                    notification.isCheckInPushEnabled,
                    NotificationType.BADGE_SCAN_REQUIRED,
                    SubscriptionType.PUSH,
                    notification.isForCompletedOnly
                )
            )
        }

        // Only push subscriptions are passed, and the interactor's Result is returned as is.
        return interactor.updateNotificationSettings(
            deviceParams.copy(notification.locationId),
            emptyList(),
            pushSubscriptions
        )
    }
}
