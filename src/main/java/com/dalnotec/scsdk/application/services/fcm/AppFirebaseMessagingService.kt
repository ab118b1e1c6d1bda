/*
 * Forwards each Firebase message's data map to the SDK notification manager and saves every
 * refreshed token as a new, unsubscribed token record.
 */
package com.dalnotec.scsdk.application.services.fcm

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.dalnotec.scsdk.SCSDK
import com.dalnotec.scsdk.data.datastore.NotificationTokenRepo
import com.dalnotec.scsdk.domain.models.notifications.NotificationToken

class AppFirebaseMessagingService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        super.onNewToken(token)

        val notificationToken = NotificationToken()
        notificationToken.token = token
        // Unlike the ADM handler, this stores the token without checking whether it is empty.
        notificationToken.isSubscribed = false

        NotificationTokenRepo.put(notificationToken)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        SCSDK.getNotificationManager().createNotification(remoteMessage.data)
    }
}
