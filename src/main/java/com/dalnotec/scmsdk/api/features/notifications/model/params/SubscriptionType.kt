/*
 * Tells push and email subscriptions apart; unlike the other enums, its constants carry no string
 * value.
 */
package com.dalnotec.scmsdk.api.features.notifications.model.params

enum class SubscriptionType {
    PUSH,
    EMAIL
}
