/*
 * Reads a remote notification setting into the public NotificationSettings, deriving the
 * notification type, the completed-only flag and the subscription kind from its rules and e-mail
 * rather than copying them.
 */
package com.dalnotec.scmsdk.data.mapper.notifications

import com.dalnotec.scmsdk.api.features.notifications.model.NotificationSettings
import com.dalnotec.scmsdk.api.features.notifications.model.params.NotificationRuleValue
import com.dalnotec.scmsdk.api.features.notifications.model.params.NotificationType
import com.dalnotec.scmsdk.api.features.notifications.model.params.SubscriptionType
import com.dalnotec.scmsdk.data.core.remote.models.response.notifications.NotificationSettingsRemote

/**
 * These are the rule field names looked up in remote.rules; the match is exact and case-sensitive,
 * and only the first rule with each name counts.
 */
private const val CHECK_IN_ACTION = "CheckinAction"
private const val WORK_ORDER_STATUS = "WorkOrderStatus"

internal class NotificationSettingsMapper {

    /**
     * A missing CheckinAction rule or a null value falls back to CHECK_IN. The WorkOrderStatus
     * value is compared ignoring case, so a missing rule or null value gives false, while a value
     * that differs from COMPLETED only in letter case gives true.
     */
    fun map(remote: NotificationSettingsRemote): NotificationSettings = NotificationSettings(
            id = remote.id,
            isEnabled = remote.isEnabled,
            notificationType = remote.rules
                .firstOrNull { it.field == CHECK_IN_ACTION }
                ?.value?.let { NotificationType.getNotificationType(it) }
                ?: NotificationType.CHECK_IN,
            isForCompletedWOOnly = remote.rules
                .firstOrNull { it.field == WORK_ORDER_STATUS }
                ?.value
                .equals(NotificationRuleValue.COMPLETED.value, true),
            // Without an e-mail address the subscription is a push one
            subscriptionType = if (remote.email.isNullOrBlank()) SubscriptionType.PUSH
            else SubscriptionType.EMAIL
        )
}
