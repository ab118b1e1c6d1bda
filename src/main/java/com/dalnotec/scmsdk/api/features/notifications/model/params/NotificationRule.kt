package com.dalnotec.scmsdk.api.features.notifications.model.params

/**
 * One key/value condition a subscription is limited to, e.g. work order status = completed.
 */
data class NotificationRule(
    val key: NotificationRuleKey,
    val value: NotificationRuleValue
)
