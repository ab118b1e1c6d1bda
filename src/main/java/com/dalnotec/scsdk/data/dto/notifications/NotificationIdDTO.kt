package com.dalnotec.scsdk.data.dto.notifications

import com.google.gson.annotations.SerializedName

/**
 * The id the server gave a notification subscription; an empty one stands for a conflict.
 */
class NotificationIdDTO {
    @SerializedName("Id")
    var id: Int = 0
}
