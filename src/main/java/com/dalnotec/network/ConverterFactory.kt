/*
 * Holds two Retrofit converter factories: a Gson one with UTC date and Uri adapters, and one that
 * turns empty response bodies into null and hands all other bodies to the next converter in
 * Retrofit's list.
 */
package com.dalnotec.network

import android.net.Uri

import com.google.gson.GsonBuilder
import com.dalnotec.scsdk.data.remote.deserializers.UriDeserializer
import com.dalnotec.scsdk.data.remote.deserializers.UtcDateDeserializer
import com.dalnotec.scsdk.data.remote.serializer.UtcDateSerializer

import java.lang.reflect.Type
import java.util.Date

import okhttp3.ResponseBody

import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ConverterFactory {
    companion object {
        val gson: GsonConverterFactory = run {
            val gsonBuilder = GsonBuilder()

            gsonBuilder.registerTypeAdapter(Date::class.java, UtcDateDeserializer())
            gsonBuilder.registerTypeAdapter(Date::class.java, UtcDateSerializer())
            gsonBuilder.registerTypeAdapter(Uri::class.java, UriDeserializer())
            // The quoted Z in this pattern is a literal, so it does not parse time-zone offsets.
            gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")

            GsonConverterFactory.create(gsonBuilder.create())
        }

        /**
         * Retrofit tries factories in the order they are added, so this one only takes effect when
         * it is added before the factory that would otherwise convert the body, such as gson.
         */
        val nullOnEmpty: Converter.Factory = object : Converter.Factory() {
            override fun responseBodyConverter(
                type: Type,
                annotations: Array<Annotation>,
                retrofit: Retrofit
            ): Converter<ResponseBody, Any?> {

                return object : Converter<ResponseBody, Any?> {
                    /**
                     * Looked up once, when Retrofit creates this converter for a method's return
                     * type, not once for each response.
                     */
                    val nextResponseBodyConverter =
                        retrofit.nextResponseBodyConverter<Any?>(converterFactory(), type, annotations)

                    override fun convert(value: ResponseBody): Any? {
                        // An unknown length is -1, so such bodies still go to the next converter;
                        // only a length of exactly 0 becomes null ("" when a String is expected).
                        return if (value.contentLength() != 0L) nextResponseBodyConverter.convert(
                            value
                        ) else if (type == String::class.java) "" else null
                    }
                }
            }

            // Lets the nested converter skip this factory when asking Retrofit for the next one
            fun converterFactory() = this
        }
    }

}
