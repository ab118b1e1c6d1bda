/*
 * Holds one store's push and email choices for one notification type and reports whether either
 * flag differs from its value at construction. Equality rests on store id, type and both current
 * flags.
 */
package com.dalnotec.scsdk.domain.models.notifications

import com.dalnotec.scsdk.domain.models.store.Store

data class NotificationSettingItem(var store: Store,
                                   var type: NotificationSubscription.ENotificationType,
                                   var pushCheck: Boolean,
                                   var emailCheck: Boolean) {

    // Initial values, kept to detect whether the user changed a setting
    val pushWasChecked = pushCheck
    val emailWasChecked = emailCheck

    val pushSettingHasChanged: Boolean
        get() {
            return pushWasChecked != pushCheck
        }

    val emailSettingHasChanged: Boolean
        get() {
            return emailWasChecked != emailCheck
        }

    override fun hashCode(): Int {
        // For store id 5 and CHECK_IN this hashes the string "5CheckIn". The flags are left out,
        // so items that are equal always share a hash.
        return (store.id.toString() + type.value).hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        if (other.javaClass != javaClass) {
            return false
        }
        val item = other as NotificationSettingItem?

        return item!!.store.id == store.id && item.type == type && item.pushCheck == pushCheck && item.emailCheck == emailCheck
    }
}
