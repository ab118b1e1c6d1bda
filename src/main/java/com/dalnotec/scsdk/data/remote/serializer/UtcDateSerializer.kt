package com.dalnotec.scsdk.data.remote.serializer

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Writes dates in UTC, in the first format UtcDateDeserializer reads.
 */
class UtcDateSerializer : JsonSerializer<Date> {

    override fun serialize(src: Date, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        // A new format per call: SimpleDateFormat is not thread-safe.
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
        return JsonPrimitive(format.format(src))
    }
}
