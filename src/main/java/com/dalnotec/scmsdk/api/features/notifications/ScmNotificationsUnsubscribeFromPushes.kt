/*
 * A separate interface whose one call removes push subscriptions for a device token and reports
 * the outcome through Result.
 */
package com.dalnotec.scmsdk.api.features.notifications

interface ScmNotificationsUnsubscribeFromPushes {
    suspend fun unsubscribeFromPushes(deviceToken: String): Result<Unit>
}
