/*
 * Builds push notification request models from the public API params. One overload copies
 * unsubscribe params field by field into the data-layer model. The other builds the remote
 * settings request, unwrapping device type, notification type and application to their type values
 * and mapping rules through the shared NotificationRulesParamsMapper.
 */
package com.dalnotec.scmsdk.data.mapper.notifications.params

import com.dalnotec.scmsdk.api.features.notifications.model.params.NotificationPushSettingsParams
import com.dalnotec.scmsdk.api.features.notifications.model.params.NotificationsUnsubscribePushParams
import com.dalnotec.scmsdk.data.core.remote.models.params.notifications.NotificationPushSettingsRemoteParams
import com.dalnotec.scmsdk.data.core.remote.models.params.notifications.NotificationRulesRemoteParams
import com.dalnotec.scmsdk.data.model.notifications.NotificationsUnsubscribePushDataParams

class NotificationsPushParamsMapper constructor(private val ruleMapper: NotificationRulesParamsMapper) {

    /**
     * Each field passes through unchanged in constructor order, so the source types must already
     * match those of NotificationsUnsubscribePushDataParams.
     */
    fun map(params: NotificationsUnsubscribePushParams): NotificationsUnsubscribePushDataParams {
        return NotificationsUnsubscribePushDataParams(
            params.locationId,
            params.deviceToken,
            params.deviceType,
            params.notificationType,
            params.application,
            params.notificationId
        )
    }

    fun map(params: NotificationPushSettingsParams): NotificationPushSettingsRemoteParams {
        // Rules are left out as null when the list is null or empty; otherwise each rule is mapped
        // in list order.
        val rulesRemoteParams = if (params.notificationRules.isNullOrEmpty()) {
            null
        } else {
            NotificationRulesRemoteParams(params.notificationRules.map { ruleMapper.map(it) })
        }
        return NotificationPushSettingsRemoteParams(
            params.deviceToken,
            params.deviceType.type,
            params.notificationType.type,
            params.application.type,
            rulesRemoteParams
        )
    }
}
