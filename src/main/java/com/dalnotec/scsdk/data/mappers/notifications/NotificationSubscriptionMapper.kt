/*
 * Maps from the domain NotificationSubscription to the outgoing DTO, the reverse of the other
 * mappers, copying device type, device token, notification type and application unchanged with no
 * null defaults.
 */
package com.dalnotec.scsdk.data.mappers.notifications

import com.dalnotec.scsdk.data.dto.notifications.NotificationSubscriptionDTO
import com.dalnotec.scsdk.data.mappers.IMap
import com.dalnotec.scsdk.domain.models.notifications.NotificationSubscription

class NotificationSubscriptionMapper : IMap<NotificationSubscription, NotificationSubscriptionDTO> {

    override fun map(what: NotificationSubscription): NotificationSubscriptionDTO =
        what.let {
            // Inside apply, this is the new DTO, so the source is reached through the let
            // parameter it.
            NotificationSubscriptionDTO().apply {
                deviceType = it.deviceType
                deviceToken = it.deviceToken
                notificationType = it.notificationType
                application = it.application
            }
        }
}
