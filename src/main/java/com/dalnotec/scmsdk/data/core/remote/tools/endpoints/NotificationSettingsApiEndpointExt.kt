/*
 * Builds push and email notification URLs from a base URL. The private helpers add /locationId to
 * the locations and users/current/locations paths, and the public per-location functions then
 * append subscribe, unsubscribe, push or email. For base b and location 5, getPushNotifications
 * gives b/locations/5/push and unsubscribeEmailNotifications gives
 * b/users/current/locations/5/unsubscribe. providePushNotificationUnsubscribe takes no location.
 */
package com.dalnotec.scmsdk.data.core.remote.tools.endpoints

internal fun String.providePushNotification() = "$this/locations"

internal fun String.provideEmailNotification() = "$this/users/current/locations"

internal fun String.providePushNotificationUnsubscribe() = "$this/unsubscribe"

internal fun String.pushNotificationsSubscription(locationId: Int) = "${pushNotifications(locationId)}/subscribe"

internal fun String.unsubscribePushNotifications(locationId: Int) = "${pushNotifications(locationId)}/unsubscribe"

internal fun String.getPushNotifications(locationId: Int) = "${pushNotifications(locationId)}/push"

internal fun String.emailNotificationsSubscription(locationId: Int) = "${emailNotifications(locationId)}/subscribe"

internal fun String.unsubscribeEmailNotifications(locationId: Int) = "${emailNotifications(locationId)}/unsubscribe"

internal fun String.getEmailNotifications(locationId: Int) = "${emailNotifications(locationId)}/email"

private fun String.pushNotifications(locationId: Int) = "${providePushNotification()}/${locationId}"

private fun String.emailNotifications(locationId: Int) = "${provideEmailNotification()}/${locationId}"
