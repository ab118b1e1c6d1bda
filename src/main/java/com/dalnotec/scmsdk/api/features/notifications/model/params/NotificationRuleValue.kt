/*
 * Gives each notification rule value constant its string form, held in value.
 */
package com.dalnotec.scmsdk.api.features.notifications.model.params

enum class NotificationRuleValue(val value: String) {
    COMPLETED("COMPLETED")
}
