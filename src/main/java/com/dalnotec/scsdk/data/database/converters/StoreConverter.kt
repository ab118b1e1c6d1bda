/*
 * Stores a Store in one Room text column as JSON through a single Gson per converter instance,
 * writing Dates as UTC timestamps; a null column reads as an empty JSON object.
 */
package com.dalnotec.scsdk.data.database.converters

import androidx.annotation.Nullable
import androidx.room.TypeConverter
import com.google.gson.GsonBuilder
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializer
import com.dalnotec.scsdk.data.remote.deserializers.UtcDateDeserializer
import com.dalnotec.scsdk.domain.models.store.Store
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

internal class StoreConverter {

	/**
	 * Built lazily on first use and reused by later calls.
	 */
	private val gson by lazy {
		GsonBuilder()
			.registerTypeAdapter(Date::class.java, UtcDateDeserializer())
			.registerTypeAdapter(Date::class.java, JsonSerializer<Date> { src, _, _ ->
				JsonPrimitive(
					SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
						.apply { timeZone = TimeZone.getTimeZone("UTC") }
						.format(src)
				)
			})
			.setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
			.serializeSpecialFloatingPointValues()
			.create()
	}

	@TypeConverter
	fun jsonToObject(
		@Nullable
		value: String?
	): Store {
		val json = value ?: EMPTY_JSON
		return gson.fromJson(json, Store::class.java)
	}

	@TypeConverter
	fun objectToJson(data: Store): String {
		return gson.toJson(data)
	}

	companion object {
		const val EMPTY_JSON = "{}"
	}
}
