/*
 * Asks the SDK to delete the notification registration for one location and sends any failure held
 * in the returned result to the model's exception emitter.
 */
package com.dalnotec.features.notifications.locationsettings

import com.dalnotec.scmsdk.api.features.notifications.model.DeviceParams
import com.dalnotec.scmsdk.api.features.notifications.model.params.Application
import com.dalnotec.scmsdk.api.features.notifications.model.params.DeviceType
import com.dalnotec.scsdk.application.tools.extension.isKindleType
import kotlinx.coroutines.CoroutineScope
import java.util.Locale

internal class LocationNotificationsViewModelOnDeleteClosure1x2(
    private val model: LocationNotificationsViewModel,
    private val locationId: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The device type is AMAZON when isKindleType() is true and ANDROID otherwise. The token
        // is read from the repo on every call, and the language comes from the current default
        // locale, for example "en".
        val result = model.sdkNotifications.deleteLocationNotification(
            DeviceParams(
                locationId,
                model.notificationTokenRepo.get().token,
                if (isKindleType()) DeviceType.AMAZON else DeviceType.ANDROID,
                Application.SC_MOBILE,
                Locale.getDefault().language
            )
        )
        // A successful result is discarded, so this step only has an effect when the result holds
        // a failure.
        result.exceptionOrNull()?.let { model.exceptionsEmitter.emit(it) }
    }
}
