/*
 * Converts email notification settings from the public API model into the remote request model.
 * Each rule is delegated to NotificationRulesParamsMapper, and the notification type is unwrapped
 * to its type value.
 */
package com.dalnotec.scmsdk.data.mapper.notifications.params

import com.dalnotec.scmsdk.api.features.notifications.model.params.NotificationEmailSettingsParams
import com.dalnotec.scmsdk.data.core.remote.models.params.notifications.NotificationEmailSettingsRemoteParams
import com.dalnotec.scmsdk.data.core.remote.models.params.notifications.NotificationRulesRemoteParams

class NotificationEmailSettingsParamsMapper constructor(private val ruleMapper: NotificationRulesParamsMapper) {

    fun map(params: NotificationEmailSettingsParams): NotificationEmailSettingsRemoteParams {
        // A null rule list and an empty one both give null rules, so the remote params never carry
        // an empty rules wrapper.
        val rulesRemoteParams = if (params.notificationRules.isNullOrEmpty()) {
            null
        } else {
            NotificationRulesRemoteParams(params.notificationRules.map { ruleMapper.map(it) })
        }
        return NotificationEmailSettingsRemoteParams(
            params.notificationType.type,
            params.languageCode,
            rulesRemoteParams
        )
    }
}
