/*
 * Picks one of six interactor calls from the subscription type of newSettings and the event,
 * passes deviceParams and newSettings unchanged, and returns that call's Result. The outer when
 * chooses the channel and the inner when chooses the operation.
 */
package com.dalnotec.scmsdk.domain.logic.notifications

import com.dalnotec.scmsdk.api.features.notifications.model.Delete
import com.dalnotec.scmsdk.api.features.notifications.model.DeviceParams
import com.dalnotec.scmsdk.api.features.notifications.model.NotificationSettings
import com.dalnotec.scmsdk.api.features.notifications.model.Subscribe
import com.dalnotec.scmsdk.api.features.notifications.model.SubscriptionEvent
import com.dalnotec.scmsdk.api.features.notifications.model.Update
import com.dalnotec.scmsdk.api.features.notifications.model.params.SubscriptionType
import kotlinx.coroutines.CoroutineScope

/**
 * Dispatches a subscription event to the matching email or push operation.
 */
internal class LocationNotificationsInteractorOnUpdateSubscriptionAsyncClosure1x1(
    private val newSettings: NotificationSettings,
    private val event: SubscriptionEvent,
    private val interactor: LocationNotificationsInteractor,
    private val deviceParams: DeviceParams
) : suspend (CoroutineScope) -> Result<Unit> {

    /**
     * Both whens are expressions with no else branch, so they must cover every subscription type
     * and every event for this to compile.
     */
    override suspend fun invoke(scope: CoroutineScope): Result<Unit> = when (newSettings.subscriptionType) {
        // Example: PUSH with Update calls updatePushSubscription.
        SubscriptionType.PUSH -> when (event) {
            Subscribe -> interactor.subscribeToPushNotifications(
                deviceParams,
                newSettings
            )
            Update -> interactor.updatePushSubscription(deviceParams, newSettings)
            // Delete maps to an unsubscribe call rather than a delete call.
            Delete -> interactor.unsubscribeFromPushNotifications(
                deviceParams,
                newSettings
            )
        }

        // Mirrors the push branch but calls the email variants.
        SubscriptionType.EMAIL -> when (event) {
            Subscribe -> interactor.subscribeToEmailNotifications(
                deviceParams,
                newSettings
            )
            Update -> interactor.updateEmailSubscription(deviceParams, newSettings)
            Delete -> interactor.unsubscribeFromEmailNotifications(
                deviceParams,
                newSettings
            )
        }
    }
}
