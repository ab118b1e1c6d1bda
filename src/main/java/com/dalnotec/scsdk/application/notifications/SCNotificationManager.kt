/*
 * Turns a push data map into a system notification that opens the app when tapped. init stores the
 * activity intent and, on Android O and later, registers the channel; createNotification copies
 * that intent, builds a CheckInOutNotification from the map and posts it under the work order id;
 * disable forgets the intent and cancels every posted notification. Calls made before init, or
 * after disable, post nothing.
 */
package com.dalnotec.scsdk.application.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.dalnotec.scsdk.application.tools.helper.PhoneHelper
import com.dalnotec.scsdk.domain.models.notifications.CheckInOutNotification
import com.dalnotec.scsdk.domain.models.notifications.CheckInOutNotificationType

/**
 * Shows push payloads as system notifications that open the activity given to init; the
 * check-in/out data travels as a serializable extra under APP_NOTIFICATION.
 */
class SCNotificationManager(private val context: Context) {

    /**
     * Key of the extra that carries the CheckInOutNotification; the opened activity reads it under
     * this same name.
     */
    val APP_NOTIFICATION = "app_notification"

    private var target: Intent? = null

    val isEnable: Boolean get() = target != null

    val isKindle: Boolean get() = PhoneHelper().isKindle()

    /**
     * The channel is registered through the context passed here, not the constructor's; creating a
     * channel that already exists does not add a second one.
     */
    fun init(context: Context, intent: Intent) {
        target = intent
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.getSystemService(NotificationManager::class.java).createNotificationChannel(
                NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
    }

    fun disable() {
        target = null
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
    }

    /**
     * Nothing is shown until init has given the activity to open.
     */
    fun createNotification(data: Map<String, String>) {
        // Works on a copy so the extras added below do not build up on the stored intent.
        val intent = target?.let { Intent(it) } ?: return
        // The type is the first enum constant, in declaration order, whose name appears as any
        // value in the map; null if none does.
        val type = CheckInOutNotificationType.values().firstOrNull { data.values.contains(it.name) }
        val notification = CheckInOutNotification(
            workOrderId = data[CheckInOutNotification.TRACKING_NUMBER]?.toIntOrNull() ?: 0,
            userName = data[CheckInOutNotification.USER_NAME].orEmpty(),
            tradeName = data[CheckInOutNotification.TRADE_NAME].orEmpty(),
            providerName = data[CheckInOutNotification.PROVIDER_NAME].orEmpty(),
            locationName = data[CheckInOutNotification.LOCATION_NAME].orEmpty(),
            status = data[CheckInOutNotification.STATUS_PRIMARY].orEmpty(),
            type = type,
            storeId = data[CheckInOutNotification.STORE_ID].orEmpty()
        )
        intent.putExtra(APP_NOTIFICATION, notification)
        // A missing or non-numeric tracking number gives id 0, so all such notifications share one
        // id and replace each other.
        val id = notification.workOrderId
        // With the same request code, FLAG_UPDATE_CURRENT makes the existing pending intent carry
        // the newest extra.
        val pending = PendingIntent.getActivity(
            context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // With no title or body in the payload, the location and provider names are shown instead.
        val built = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(context.applicationInfo.icon)
            .setContentTitle(data["title"] ?: notification.locationName)
            .setContentText(data["body"] ?: notification.providerName)
            .setContentIntent(pending)
            .setAutoCancel(true)
            .build()
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notify(id, built)
    }

    private companion object {
        const val CHANNEL_ID = "sc_notifications"
    }
}
