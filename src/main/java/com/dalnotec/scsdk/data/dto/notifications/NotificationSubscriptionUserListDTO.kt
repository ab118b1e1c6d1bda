/*
 * Lists one device's subscriptions grouped by notification type, with each group naming the
 * location ids it covers.
 */
package com.dalnotec.scsdk.data.dto.notifications

import com.google.gson.annotations.SerializedName

class NotificationSubscriptionUserListDTO {

    @SerializedName("Application")
    var application : String? = null

    @SerializedName("DeviceType")
    var deviceType : String? = null

    @SerializedName("DeviceToken")
    var deviceToken : String? = null

    /**
     * Starts empty rather than null, so groups can be added without a null check.
     */
    @SerializedName("NotificationTypes")
    var notificationList : MutableList<NotificationTypeListDTO> = ArrayList()

    class NotificationTypeListDTO {

        @SerializedName("NotificationType")
        var notificationType : String? = null

        @SerializedName("Locations")
        var storeList : List<Int> = ArrayList()
    }
}
