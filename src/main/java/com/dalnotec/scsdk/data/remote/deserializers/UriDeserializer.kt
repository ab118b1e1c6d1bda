/*
 * Gson deserializer that reads a JSON string element and turns it into an Android Uri.
 */
package com.dalnotec.scsdk.data.remote.deserializers

import android.net.Uri
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type

internal class UriDeserializer : JsonDeserializer<Uri> {

    @Throws(JsonParseException::class)
    override fun deserialize(src: JsonElement, srcType: Type, context: JsonDeserializationContext): Uri {
        // Uri.parse does not validate, so any string becomes a Uri.
        return Uri.parse(src.asString)
    }
}
