/*
 * Builds push and email notification endpoint URLs from the authorized base URL in UrlSettings.
 * The three parameterless methods return fixed paths. The six location-based methods pass
 * locationId straight into their endpoint extension, so each location gets its own URL. Subscribe,
 * unsubscribe and fetch come in matching push and email pairs that differ only in the extension
 * called.
 */
package com.dalnotec.scmsdk.data.core.providers

import com.dalnotec.scmsdk.data.core.remote.tools.endpoints.emailNotificationsSubscription
import com.dalnotec.scmsdk.data.core.remote.tools.endpoints.getEmailNotifications
import com.dalnotec.scmsdk.data.core.remote.tools.endpoints.getPushNotifications
import com.dalnotec.scmsdk.data.core.remote.tools.endpoints.providePushNotification
import com.dalnotec.scmsdk.data.core.remote.tools.endpoints.provideEmailNotification
import com.dalnotec.scmsdk.data.core.remote.tools.endpoints.providePushNotificationUnsubscribe
import com.dalnotec.scmsdk.data.core.remote.tools.endpoints.pushNotificationsSubscription
import com.dalnotec.scmsdk.data.core.remote.tools.endpoints.unsubscribeEmailNotifications
import com.dalnotec.scmsdk.data.core.remote.tools.endpoints.unsubscribePushNotifications
import com.dalnotec.scmsdk.data.datasources.settings.UrlSettings

internal class NotificationSettingsDelegateImpl(
    private val urlSettings: UrlSettings
) : NotificationSettingsDelegate {

    /**
     * This uses scAuthorizedUrl, like every other method here.
     */
    override fun providePushNotification(): String {
        return urlSettings.scAuthorizedUrl.providePushNotification()
    }

    override fun provideEmailNotification(): String {
        return urlSettings.scAuthorizedUrl.provideEmailNotification()
    }

    /**
     * Parameterless unsubscribe, separate from the per-location provideUnsubscribePush below.
     */
    override fun providePushNotificationUnsubscribe(): String {
        return urlSettings.scAuthorizedUrl.providePushNotificationUnsubscribe()
    }

    /**
     * locationId is passed unchanged; with the value 5, the URL comes from
     * pushNotificationsSubscription(5).
     */
    override fun providePushSubscription(locationId: Int): String {
        return urlSettings.scAuthorizedUrl.pushNotificationsSubscription(locationId)
    }

    /**
     * This is the push counterpart of provideUnsubscribeEmail; it uses the same locationId
     * handling with a different extension.
     */
    override fun provideUnsubscribePush(locationId: Int): String {
        return urlSettings.scAuthorizedUrl.unsubscribePushNotifications(locationId)
    }

    override fun provideEmailSubscription(locationId: Int): String {
        return urlSettings.scAuthorizedUrl.emailNotificationsSubscription(locationId)
    }

    override fun provideUnsubscribeEmail(locationId: Int): String {
        return urlSettings.scAuthorizedUrl.unsubscribeEmailNotifications(locationId)
    }

    /**
     * Fetches use getPushNotifications, which is distinct from the parameterless
     * providePushNotification above.
     */
    override fun providePushNotifications(locationId: Int): String {
        return urlSettings.scAuthorizedUrl.getPushNotifications(locationId)
    }

    override fun provideEmailNotifications(locationId: Int): String {
        return urlSettings.scAuthorizedUrl.getEmailNotifications(locationId)
    }
}
