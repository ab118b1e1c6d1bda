/*
 * Wraps the email-notification HTTP calls for a location over a Ktor HttpClient: fetching the
 * current settings, subscribing and unsubscribing. Each method gets its endpoint URL from
 * NotificationSettingsDelegate using the location id, sends the request, and rethrows any
 * Throwable after mapping it through HttpExceptionMapper. Callers therefore only ever see the
 * mapped exception type.
 */
package com.dalnotec.scmsdk.data.core.remote.notifications

import com.dalnotec.scmsdk.data.core.providers.NotificationSettingsDelegate
import com.dalnotec.scmsdk.data.core.remote.mapper.HttpExceptionMapper
import com.dalnotec.scmsdk.data.core.remote.models.params.notifications.NotificationEmailSettingsRemoteParams
import com.dalnotec.scmsdk.data.core.remote.models.response.notifications.NotificationSettingsRemote
import com.dalnotec.scmsdk.data.datasources.remote.notifications.NotificationEmailDataSource
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

internal class NotificationEmailDataSourceImpl(
    private val client: HttpClient,
    private val urlProvider: NotificationSettingsDelegate,
    private val httpExceptionMapper: HttpExceptionMapper,
) : NotificationEmailDataSource {

    override suspend fun getEmailNotificationSettings(locationId: Int): List<NotificationSettingsRemote> = try {
        // The response body is read into a list of settings, with the target type taken from the
        // function's declared return type.
        client.get(urlProvider.provideEmailNotifications(locationId))
            .call
            .body()
    } catch (t: Throwable) {
        throw httpExceptionMapper.map(t)
    }

    override suspend fun subscribeToEmailNotifications(locationId: Int, params: NotificationEmailSettingsRemoteParams) {
        try {
            client.post(urlProvider.provideEmailSubscription(locationId)) {
                // Marks the request body as JSON so that params is sent in that format.
                contentType(ContentType.Application.Json)
                setBody(params)
            }
        } catch (t: Throwable) {
            throw httpExceptionMapper.map(t)
        }
    }

    override suspend fun unsubscribeFromEmailNotifications(
        notificationId: Int?,
        locationId: Int,
        notificationType: String,
    ) {
        try {
            client.delete(urlProvider.provideUnsubscribeEmail(locationId)) {
                parameter(NOTIFICATION_TYPE, notificationType)
                // The id is sent only when it is non-null and non-zero. Null or 0 sends only
                // notificationType, while 5 adds id=5 to the query.
                if (notificationId?.takeIf { it != 0 } != null) {
                    parameter(NOTIFICATION_ID, notificationId)
                }
            }
        } catch (t: Throwable) {
            throw httpExceptionMapper.map(t)
        }
    }

    /**
     * Query parameter names used by the unsubscribe request.
     */
    companion object {
        private const val NOTIFICATION_TYPE = "notificationType"
        private const val NOTIFICATION_ID = "id"
    }
}
