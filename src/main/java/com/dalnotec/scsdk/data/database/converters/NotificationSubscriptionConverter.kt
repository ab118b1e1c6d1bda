/*
 * Lets Room keep a NotificationSubscription in one text column by converting it to and from JSON
 * with Gson.
 */
package com.dalnotec.scsdk.data.database.converters

import androidx.room.TypeConverter
import com.google.gson.GsonBuilder
import com.dalnotec.scsdk.domain.models.notifications.NotificationSubscription

class NotificationSubscriptionConverter {

    @TypeConverter
    fun jsonToObject(value: String?): NotificationSubscription? {
        // A missing column value maps to no subscription
        if (value == null) return null
        return GsonBuilder().create().fromJson(
            value,
            NotificationSubscription::class.java
        )
    }

    @TypeConverter
    fun objectToJson(data: NotificationSubscription?): String? {
        // Gson writes a null subscription as the text "null", not a database NULL, and reading
        // that text back yields null.
        return GsonBuilder().create().toJson(data)
    }
}
