/*
 * Describes a notification subscription stored as a Room row in notification_subscription, with
 * user, store, device and per-channel enabled fields. Nested enums pair each constant with the
 * string it carries. Rows compare and hash by their generated id alone.
 */
package com.dalnotec.scsdk.domain.models.notifications

import androidx.room.Entity
import androidx.room.PrimaryKey

import java.io.Serializable

@Entity(tableName = "notification_subscription")
class NotificationSubscription : Serializable {

    /**
     * Room assigns the key on insert when it is 0. Until then every new subscription has id 0 and
     * counts as equal to any other unsaved one.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
    var notificationId: Int? = null
    var userId: Int = 0
    var storeId: Int = 0
    var emailEnabled: Boolean = false
    var pushEnabled: Boolean = false
    var deviceToken: String = ""
    var application: String = ""
    var deviceType: String = ""
    var notificationType: String = ""
    var storeName: String = ""
    var storeAddress: String = ""


    override fun hashCode(): Int {
        return id
    }

    override fun equals(other: Any?): Boolean {
        return other != null && other is NotificationSubscription && other.id == this.id
    }

    enum class ENotificationType constructor(val value: String) {
        CHECK_IN("CheckIn"),
        CHECK_OUT("CheckOut"),
        BADGE_SCAN_REQUIRED("BadgeScanRequired");

        companion object {

            /**
             * Scans all constants for an exact, case-sensitive match on value. "CheckIn" yields
             * CHECK_IN, while "checkin" or an unknown string yields null.
             */
            fun fromString(value: String): ENotificationType? {
                for (v in values()) {
                    if (v.value == value) {
                        return v
                    }
                }
                return null
            }
        }
    }

    enum class ESubscriptionType constructor(val value: String) {
        PUSH_SUBSCRIBE("PUSH_SUBSCRIBE"),
        PUSH_UNSUBSCRIBE("PUSH_UNSUBSCRIBE"),
        EMAIL_SUBSCRIBE("EMAIL_SUBSCRIBE"),
        EMAIL_UNSUBSCRIBE("EMAIL_UNSUBSCRIBE")

    }

    enum class EDeviceTypes constructor(val value: String) {
        GOOGLE("Android"),
        AMAZON("Amazon");
    }

    enum class EApplication constructor(val value: String) {
        SC_MOBILE("ScMobile"),
    }
}
