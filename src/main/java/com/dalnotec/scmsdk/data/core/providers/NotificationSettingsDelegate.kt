/*
 * Contract for notification endpoint URLs. Three methods take no argument; the other six build a
 * URL for one locationId for push or email subscribe, unsubscribe and fetch.
 */
package com.dalnotec.scmsdk.data.core.providers

interface NotificationSettingsDelegate {
    fun providePushNotification(): String
    fun provideEmailNotification(): String
    fun providePushNotificationUnsubscribe(): String
    fun providePushSubscription(locationId: Int): String
    fun provideUnsubscribePush(locationId: Int): String
    fun provideEmailSubscription(locationId: Int): String
    fun provideUnsubscribeEmail(locationId: Int): String
    fun providePushNotifications(locationId: Int): String
    fun provideEmailNotifications(locationId: Int): String
}
