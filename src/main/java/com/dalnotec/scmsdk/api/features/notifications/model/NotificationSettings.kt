/*
 * Holds one notification setting, pairing an enabled flag and a completed-WO flag with its
 * notification and subscription types. getNotificationSettings returns these, and both lists of
 * updateNotificationSettings carry them.
 */
package com.dalnotec.scmsdk.api.features.notifications.model

import com.dalnotec.scmsdk.api.features.notifications.model.params.NotificationType
import com.dalnotec.scmsdk.api.features.notifications.model.params.SubscriptionType

data class NotificationSettings(
    val id: Int,
    val isEnabled: Boolean,
    val notificationType: NotificationType,
    val subscriptionType: SubscriptionType,
    val isForCompletedWOOnly: Boolean,
)
