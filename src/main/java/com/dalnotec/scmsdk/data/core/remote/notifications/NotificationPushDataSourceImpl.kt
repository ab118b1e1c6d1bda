/*
 * Sends push-notification requests for the SDK over a Ktor HttpClient: it reads a location's push
 * settings, subscribes with a JSON body, and unsubscribes through two DELETE calls. Each method
 * gets its URL from NotificationSettingsDelegate, runs a prepared request, and catches any
 * Throwable, rethrowing whatever HttpExceptionMapper returns for it. Query parameter names come
 * from the companion constants.
 */
package com.dalnotec.scmsdk.data.core.remote.notifications

import com.dalnotec.scmsdk.data.core.providers.NotificationSettingsDelegate
import com.dalnotec.scmsdk.data.core.remote.mapper.HttpExceptionMapper
import com.dalnotec.scmsdk.data.core.remote.models.params.notifications.NotificationPushSettingsRemoteParams
import com.dalnotec.scmsdk.data.core.remote.models.response.notifications.NotificationSettingsRemote
import com.dalnotec.scmsdk.data.datasources.remote.notifications.NotificationPushDataSource
import com.dalnotec.scmsdk.data.model.notifications.NotificationsUnsubscribePushDataParams
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.client.request.prepareDelete
import io.ktor.client.request.prepareGet
import io.ktor.client.request.preparePost

internal class NotificationPushDataSourceImpl(
    private val client: HttpClient,
    private val urlProvider: NotificationSettingsDelegate,
    private val httpExceptionMapper: HttpExceptionMapper,
) : NotificationPushDataSource {

    /**
     * body() decodes the response straight into a list of NotificationSettingsRemote. If
     * deviceToken is null, Ktor's parameter() adds nothing, so no deviceToken query parameter is
     * sent.
     */
    override suspend fun getPushNotificationSettings(locationId: Int, deviceToken: String?): List<NotificationSettingsRemote> {
        return try {
            client.prepareGet(urlProvider.providePushNotifications(locationId)) {
                parameter(DEVICE_TOKEN, deviceToken)
            }.execute().body()
        } catch (e: Throwable) {
            // Callers receive the mapped exception, not the raw one thrown by the client or by
            // decoding.
            throw httpExceptionMapper.map(e)
        }
    }

    /**
     * The response body is never read here. The call counts as successful as long as execute()
     * does not throw.
     */
    override suspend fun subscribeToPushNotifications(locationId: Int, params: NotificationPushSettingsRemoteParams) {
        try {
            client.preparePost(urlProvider.providePushSubscription(locationId)) {
                // The content type is set before setBody so that the client serializes params as
                // JSON.
                contentType(ContentType.Application.Json)
                setBody(params)
            }.execute()
        } catch (e: Throwable) {
            throw httpExceptionMapper.map(e)
        }
    }

    override suspend fun unsubscribeFromPushNotifications(params: NotificationsUnsubscribePushDataParams) {
        try {
            client.prepareDelete(urlProvider.provideUnsubscribePush(params.locationId)) {
                parameter(DEVICE_TOKEN, params.deviceToken)
                parameter(DEVICE_TYPE, params.deviceType)
                parameter(NOTIFICATION_TYPE, params.notificationType)
                parameter(APPLICATION, params.application)
                // The id is sent only when it is non-null and non-zero. For example, 0 or null
                // adds no id parameter, while 42 adds id=42.
                params.notificationId?.let { id -> if (id != 0) parameter(NOTIFICATION_ID, id) }
            }.execute()
        } catch (e: Throwable) {
            throw httpExceptionMapper.map(e)
        }
    }

    /**
     * Unlike unsubscribeFromPushNotifications, this call uses a URL without a locationId and sends
     * only the device token.
     */
    override suspend fun unsubscribeFromPushes(deviceToken: String?) {
        try {
            client.prepareDelete(urlProvider.providePushNotificationUnsubscribe()) {
                parameter(DEVICE_TOKEN, deviceToken)
            }.execute()
        } catch (e: Throwable) {
            throw httpExceptionMapper.map(e)
        }
    }

    companion object {
        private const val APPLICATION = "application"
        private const val DEVICE_TOKEN = "deviceToken"
        private const val DEVICE_TYPE = "deviceType"
        /**
         * The key sent on the wire is "id", not notificationId.
         */
        private const val NOTIFICATION_ID = "id"
        private const val NOTIFICATION_TYPE = "notificationType"
    }
}
