/*
 * Handles Amazon Device Messaging callbacks. Each message's extras are copied into a string map
 * and passed to the SDK notification manager, and each non-empty registration id is saved as a
 * new, unsubscribed token.
 */
package com.dalnotec.scsdk.application.services.adm

import android.content.Intent
import com.amazon.device.messaging.ADMMessageHandlerBase
import com.amazon.device.messaging.ADMMessageReceiver
import com.dalnotec.scsdk.SCSDK
import com.dalnotec.scsdk.data.datastore.NotificationTokenRepo
import com.dalnotec.scsdk.domain.models.notifications.NotificationToken

class AppADMMessageHandler : ADMMessageHandlerBase(AppADMMessageHandler::class.java.name) {

    /**
     * Receiver that routes ADM broadcasts to this handler class.
     */
    class AppADMReceiver : ADMMessageReceiver(AppADMMessageHandler::class.java)

    override fun onMessage(intent: Intent) {

        val extras = intent.extras
        val data = HashMap<String, String>()

        /**
         * A message without extras creates no notification.
         */
        if (extras?.keySet() != null) {

            for (key in extras.keySet()) {
                // Extras that are not strings read as null and are stored as empty strings.
                val value = extras.getString(key) ?: ""
                data[key] = value
            }

            SCSDK.getNotificationManager().createNotification(data)
        }
    }

    override fun onRegistered(newRegistrationId: String) {
        if (newRegistrationId.isNotEmpty()) {
            val notificationToken = NotificationToken()
            notificationToken.token = newRegistrationId
            notificationToken.isSubscribed = false

            NotificationTokenRepo.put(notificationToken)
        }
    }

    override fun onUnregistered(registrationId: String) {

    }

    override fun onRegistrationError(errorId: String) {

    }
}
