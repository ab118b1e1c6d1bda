/*
 * Contract for putting, reading and clearing one NotificationToken.
 */
package com.dalnotec.scsdk.cache

import com.dalnotec.scsdk.domain.models.notifications.NotificationToken

interface INotificationTokenCacheDataStore {
    fun put(token: NotificationToken)
    fun get(): NotificationToken
    fun clear()
}
