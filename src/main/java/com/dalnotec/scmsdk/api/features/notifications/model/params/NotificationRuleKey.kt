/*
 * Gives each notification rule key constant its string form, held in key.
 */
package com.dalnotec.scmsdk.api.features.notifications.model.params

enum class NotificationRuleKey(val key: String) {
    WORK_ORDER_STATUS("WorkOrderStatus")
}
