/*
 * Diffs each requested setting against the previous list, matching on notification type and
 * subscription type, and picks a Subscribe, Delete, Update or null event for it. Every requested
 * setting, whatever its event, goes to the interactor's onUpdateSubscriptionAsync together with
 * the shared device parameters and the caller's scope. The class then waits for every returned job
 * and inspects the collected Result values.
 */
package com.dalnotec.scmsdk.domain.logic.notifications

import com.dalnotec.scmsdk.api.features.notifications.model.Delete
import com.dalnotec.scmsdk.api.features.notifications.model.DeviceParams
import com.dalnotec.scmsdk.api.features.notifications.model.NotificationSettings
import com.dalnotec.scmsdk.api.features.notifications.model.Subscribe
import com.dalnotec.scmsdk.api.features.notifications.model.SubscriptionEvent
import com.dalnotec.scmsdk.api.features.notifications.model.Update

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitAll

/**
 * Compares old and new settings, runs the needed subscription changes in parallel
 * and rethrows the first failure, if any.
 */
internal class LocationNotificationsInteractorUpdateNotificationSettingsClosure2x1(
    private val oldValues: List<NotificationSettings>,
    private val updateParams: List<NotificationSettings>,
    private val interactor: LocationNotificationsInteractor,
    private val deviceParams: DeviceParams,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The key joins the notification type string with the subscription type name, so settings
        // match only when both agree; if two old entries share a key, associateBy keeps the last
        // one.
        val oldMap = oldValues.associateBy { it.notificationType.type + it.subscriptionType.name }
        val result = updateParams
            .mapNotNull { currentParams ->
                val previousParams = oldMap[currentParams.notificationType.type + currentParams.subscriptionType.name]

                val event: SubscriptionEvent? = when {
                    previousParams != null -> {
                        when {
                            // A changed enabled flag wins over any other difference: off to on
                            // yields Subscribe, on to off yields Delete.
                            previousParams.isEnabled != currentParams.isEnabled -> {
                                if (currentParams.isEnabled) {
                                    Subscribe
                                } else {
                                    Delete
                                }
                            }
                            // Update is chosen only when the setting stays enabled and just the
                            // completed-WO flag changed; a flag change on a setting that stays
                            // disabled yields null.
                            currentParams.isEnabled && previousParams.isForCompletedWOOnly != currentParams.isForCompletedWOOnly -> {
                                Update
                            }
                            else -> {
                                null
                            }
                        }
                    }
                    // A setting with no previous entry is subscribed only when enabled; a new
                    // disabled setting gets a null event.
                    currentParams.isEnabled -> {
                        Subscribe
                    }
                    else -> {
                        null
                    }
                }

                // Null events are still passed on, so the interactor decides what to do with them;
                // mapNotNull drops only null return values, not null events.
                interactor.onUpdateSubscriptionAsync(
                    scope,
                    event,
                    currentParams,
                    deviceParams,
                )
            }
            .awaitAll()

        // Scans the results in request order and rethrows the exception of the first failed
        // Result, so later failures are not reported; if all succeeded, nothing happens.
        result.firstOrNull { result -> result.isFailure }?.getOrThrow()
    }
}
