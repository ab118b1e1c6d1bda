/*
 * Adds an Accept-Language header built from the device's preferred locales, plus extra headers
 * from getLocalizeHeaders, to each request. intercept copies the request, adds every pair from
 * getHeaderValues, and proceeds with the rebuilt request.
 */
package com.dalnotec.platformtoolskit.network.interceptors

import androidx.core.os.LocaleListCompat
import com.dalnotec.platformtoolskit.extensions.getLocalizeHeaders
import java.util.Locale
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class AcceptLanguageInterceptor @Inject constructor() : Interceptor {
    companion object {
        private const val ACCEPT_LANGUAGE_HEADER = "Accept-Language"
        private const val QUALITY_STEP = 0.1F
        private const val ACCEPT_LANGUAGE_ITEM_COUNT = 5
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()

        // addHeader appends, so a header already on the request stays alongside the new one.
        getHeaderValues().forEach { (header, value) ->
            requestBuilder.addHeader(header, value)
        }

        val request = requestBuilder.build()
        return chain.proceed(request)
    }

    private fun getHeaderValues(): List<Pair<String, String>> {
        // Keeps at most five tags. The first tag gets no q value and each later one drops by 0.1,
        // so en-US, fr, de gives "en-US,fr;q=0.9,de;q=0.8". reduceIndexed needs at least one
        // locale and throws on an empty list.
        val acceptLanguageValue = getPreferredLocaleList()
            .map { locale -> locale.toLanguageTag() }
            .take(ACCEPT_LANGUAGE_ITEM_COUNT)
            .reduceIndexed { index, acc, languageTag ->
                val languageQuality = 1 - (QUALITY_STEP * index)
                "$acc,$languageTag;q=$languageQuality"
            }

        return listOf(ACCEPT_LANGUAGE_HEADER to acceptLanguageValue) + getLocalizeHeaders(null)
    }

    private fun getPreferredLocaleList(): List<Locale> {
        // Null entries are skipped, so the result holds only real locales in the order the
        // adjusted default list gives.
        val localeListCompat = LocaleListCompat.getAdjustedDefault()
        return mutableListOf<Locale>().apply {
            for (position in 0 until localeListCompat.size()) {
                localeListCompat[position]?.let { add(it) }
            }
        }
    }
}
