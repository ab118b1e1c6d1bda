/*
 * Describes one notification subscription for a device: application, device type, device token and
 * a single notification type, each null until assigned.
 */
package com.dalnotec.scsdk.data.dto.notifications

import com.google.gson.annotations.SerializedName

class NotificationSubscriptionDTO {

    @SerializedName("Application")
    var application : String? = null

    @SerializedName("DeviceType")
    var deviceType : String? = null

    @SerializedName("DeviceToken")
    var deviceToken : String? = null

    @SerializedName("NotificationType")
    var notificationType : String? = null
}
