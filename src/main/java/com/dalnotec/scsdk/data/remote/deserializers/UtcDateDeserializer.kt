package com.dalnotec.scsdk.data.remote.deserializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * A deserializer that converts a date string to a date.
 *
 * The known date formats are tried in order and the first successful parse is returned;
 * most of them interpret the value in the UTC time zone. Returns null if no format matches.
 */
internal class UtcDateDeserializer : JsonDeserializer<Date> {

    @Throws(JsonParseException::class)
    override fun deserialize(
        element: JsonElement,
        type: Type,
        deserializationContext: JsonDeserializationContext
    ): Date? {

        val elementString = element.asString

        // Order matters: the patterns with more fraction digits come first, and a pattern with
        // fewer digits could partly match a longer value and take it early.
        val parsableDateFormats: List<SimpleDateFormat> = listOf(
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone(DEFAULT_TIME_ZONE_ID_UTC) },
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSZZZZZ", Locale.getDefault()).apply {
                timeZone = TimeZone.getTimeZone(
                    DEFAULT_TIME_ZONE_ID_UTC
                )
            },
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone(DEFAULT_TIME_ZONE_ID_UTC) },
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).apply {
                timeZone = TimeZone.getTimeZone(
                    DEFAULT_TIME_ZONE_ID_UTC
                )
            },
            SimpleDateFormat("MM/dd/yyyy hh:mm:ss aaa", Locale.US),
            SimpleDateFormat("MM/dd/yyyy", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone(DEFAULT_TIME_ZONE_ID_UTC) },
            SimpleDateFormat("MMM dd yyyy hh:mmaaa", Locale.US).apply { timeZone = TimeZone.getTimeZone(DEFAULT_TIME_ZONE_ID_UTC) },
            SimpleDateFormat("MMM dd, yyyy HH:mm:ss", Locale.US)
        )

        // The formats are built fresh on each call because SimpleDateFormat is not thread-safe, so
        // they can't be shared across concurrent Gson calls.
        for (dateFormat in parsableDateFormats) {
            try {
                // parse reads from the start and may ignore trailing text, so a looser pattern can
                // accept a longer string.
                return dateFormat.parse(elementString)
            } catch (throwable: Throwable) {
                // Not this format, try the next one
            }
        }

        // Returning null leaves the field null instead of failing the whole response.
        return null
    }

    companion object {
        private const val DEFAULT_TIME_ZONE_ID_UTC = "UTC"
    }
}
