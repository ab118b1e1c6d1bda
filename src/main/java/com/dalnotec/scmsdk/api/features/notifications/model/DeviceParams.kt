/*
 * Identifies one device registration for a location by combining token, platform type, application
 * and language code. It is the argument to the refresh and delete calls of ScmNotifications and
 * the first argument of its settings update.
 */
package com.dalnotec.scmsdk.api.features.notifications.model

import com.dalnotec.scmsdk.api.features.notifications.model.params.Application
import com.dalnotec.scmsdk.api.features.notifications.model.params.DeviceType

data class DeviceParams(
    val locationId: Int,
    val deviceToken: String,
    val deviceType: DeviceType,
    val application: Application,
    val languageCode: String,
)
