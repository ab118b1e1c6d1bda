/*
 * Folds per-store subscriptions for one device into a single DTO, taking device fields from the
 * first entry and grouping the entries into one NotificationTypeListDTO per notification type.
 */
package com.dalnotec.scsdk.data.mappers.notifications

import com.dalnotec.scsdk.data.dto.notifications.NotificationSubscriptionUserListDTO
import com.dalnotec.scsdk.domain.models.notifications.NotificationSubscription

class NotificationSubscriptionUserListMapper {

    fun map(what: List<NotificationSubscription>): NotificationSubscriptionUserListDTO =
        NotificationSubscriptionUserListDTO().apply {
            // An empty list skips everything and returns the DTO as newly constructed.
            what
                .takeIf { it.isNotEmpty() }
                ?.let { list ->
                    deviceToken = list[0].deviceToken
                    // Only the first entry's device fields are read, so entries for another device
                    // would be grouped under the first one's device.
                    deviceType = list[0].deviceType
                    application = list[0].application

                    // one entry per notification type, listing the stores subscribed to it
                    list.groupBy { it.notificationType }.forEach { (notificationType, subscriptions) ->
                        notificationList.add(
                            NotificationSubscriptionUserListDTO.NotificationTypeListDTO().apply {
                                this.notificationType = notificationType
                                // Groups keep first-appearance order: types A, B, A with stores 1,
                                // 2, 3 give A with [1, 3] then B with [2].
                                storeList = subscriptions.map { it.storeId }.toMutableList()
                            }
                        )
                    }
                }
        }
}
