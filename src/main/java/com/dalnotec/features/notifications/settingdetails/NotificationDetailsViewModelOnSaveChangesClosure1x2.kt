/*
 * Suspend action that saves the notification choices for the location held in the view model
 * state. It builds device parameters from that location's id, the stored device token, the
 * platform, application and system language. It then either deletes the location subscription or
 * updates it remotely and stores the push check-in and check-out flags locally. Success sends the
 * close-screen event; any failure goes to the exceptions emitter.
 */
package com.dalnotec.features.notifications.settingdetails

import com.dalnotec.scmsdk.api.features.notifications.model.DeviceParams
import com.dalnotec.scmsdk.api.features.notifications.model.params.Application
import com.dalnotec.scmsdk.api.features.notifications.model.params.DeviceType
import com.dalnotec.scmsdk.api.features.notifications.model.params.NotificationType
import com.dalnotec.scmsdk.api.features.notifications.model.params.SubscriptionType
import com.dalnotec.scsdk.application.tools.extension.isKindleType

import java.util.Locale

import kotlinx.coroutines.CoroutineScope

internal class NotificationDetailsViewModelOnSaveChangesClosure1x2(
    private val model: NotificationDetailsViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        // The state is read when this action runs, so the location and token are those present at
        // that moment.
        val selectedLocation = model.stateValue.selectedLocationUi
        val newNotificationSettings = model.getUpdateParams()

        val notifyLocationId = selectedLocation.locationId
        val deviceToken = model.stateValue.currentDeviceToken
        val deviceType = if (isKindleType()) DeviceType.AMAZON else DeviceType.ANDROID
        val application = Application.SC_MOBILE
        // Uses the language code of the JVM default locale, for example "en" for an English
        // default locale.
        val language = Locale.getDefault().language

        val deviceParams =
            DeviceParams(notifyLocationId, deviceToken, deviceType, application, language)

        // With every setting disabled the location subscription is removed instead of updated
        val result = if (newNotificationSettings.none { it.isEnabled }) {
            model.sdkNotifications.deleteLocationNotification(deviceParams)
        } else {
            // The settings are sent with both the current and the new values. A failed update call
            // is the result of this branch and skips the local save; otherwise the result is the
            // local save.
            model.sdkNotifications.let {
                it.updateNotificationSettings(
                    deviceParams,
                    model.stateValue.currentSettings.values.toList(),
                    newNotificationSettings
                ).onFailure { error -> return@let Result.failure(error) }

                // Only an entry that is both CHECK_IN and PUSH counts; the first match wins, and
                // no match leaves check-in off.
                val checkinValue = newNotificationSettings.firstOrNull {
                    it.notificationType == NotificationType.CHECK_IN
                            && it.subscriptionType == SubscriptionType.PUSH
                }

                val checkinEnabled = checkinValue?.isEnabled ?: false

                val checkoutValue =
                    newNotificationSettings.firstOrNull {
                        it.notificationType == NotificationType.CHECK_OUT
                                && it.subscriptionType == SubscriptionType.PUSH
                    }

                val locationName = selectedLocation.locationLabel
                // Comparing with true yields false when no CHECK_OUT PUSH entry was found.
                val checkoutEnabled = checkoutValue?.isEnabled == true
                val checkoutCompletedOnly = checkoutValue?.isForCompletedWOOnly == true

                it.saveLocationNotification(
                    notifyLocationId,
                    locationName,
                    checkinEnabled,
                    checkoutEnabled,
                    checkoutCompletedOnly
                )
            }
        }

        // exceptionOrNull reads the original result, so the emitter gets a failure from the
        // delete, update or local save; the close event is sent only on success.
        result
            .onSuccess { model.sendEvent(scope, NotificationDetailsViewModel.Event.CloseScreen) }
            .exceptionOrNull()?.let { model.exceptionsEmitter.emit(it) }

    }
}
