/*
 * Extension helpers that send exception events through SCAnalytics and read string resources in a
 * chosen locale. Each logException overload picks the event message and calls the private
 * getThrowableParams to collect the error fields. It then passes one ExceptionEvent to logEvent.
 * The two getStringByLocale functions briefly switch the locale on the shared resources
 * configuration and restore it before returning.
 */
package com.dalnotec.network.extensions

import android.app.Activity
import androidx.fragment.app.Fragment
import com.dalnotec.analyticssdk.SCAnalytics
import com.dalnotec.analyticssdk.extensions.toFormatErrorDate
import com.dalnotec.analyticssdk.model.AnalyticsType
import com.dalnotec.analyticssdk.model.ExceptionEvent
import java.util.Date
import java.util.Locale
import retrofit2.HttpException

fun SCAnalytics.logException(
    logMessage: String,
    message: String,
    types: List<AnalyticsType>
) {
    // Nothing is thrown here; an exception is created only so the event carries a throwable and
    // the same params as the other overloads.
    val throwable = Exception(message)
    logEvent(
        ExceptionEvent(
            type = types,
            message = message,
            params = getThrowableParams(throwable),
            logMessage = logMessage,
            throwable = throwable
        )
    )
}

fun SCAnalytics.logException(
    logMessage: String,
    throwable: Throwable,
    types: List<AnalyticsType>
) {
    // A null or empty throwable message falls back to logMessage.
    val throwableMessage = throwable.message.takeUnless { it.isNullOrEmpty() } ?: logMessage
    logEvent(
        ExceptionEvent(
            type = types,
            message = throwableMessage,
            params = getThrowableParams(throwable),
            logMessage = logMessage,
            throwable = throwable
        )
    )
}

fun SCAnalytics.logException(
    logMessage: String,
    extraMessage: String,
    throwable: Throwable,
    types: List<AnalyticsType>
) {
    // Example: a null message, logMessage "Load failed" and extraMessage "id=5" give "Load failed
    // id=5".
    val throwableMessage =
        "${throwable.message.takeUnless { it.isNullOrEmpty() } ?: logMessage} $extraMessage"
    logEvent(
        ExceptionEvent(
            type = types,
            message = throwableMessage,
            params = getThrowableParams(throwable),
            logMessage = logMessage,
            throwable = throwable
        )
    )
}

private fun getThrowableParams(throwable: Throwable): Map<String, String> {
    val time = Date().toFormatErrorDate()
    val errorDesc = throwable.message.orEmpty()
    // Stays -1, and request_data stays empty, unless the throwable is a Retrofit HttpException;
    // for example, a 404 response gives error_code "404".
    var errorCode: Int = -1
    var requestData = ""
    if (throwable is HttpException) {
        errorCode = throwable.code()
        // Reads the error response body as text; a missing response or body yields an empty
        // string.
        requestData = throwable.response()?.errorBody()?.string().orEmpty()
    }
    return mapOf(
        "error_code" to errorCode.toString(),
        "error_desc" to errorDesc,
        "error_exception" to throwable.javaClass.simpleName,
        "error_message" to throwable.message.orEmpty(),
        "request_data" to requestData,
        "time" to time
    )
}

fun Activity.getStringByLocale(res: Int, locale: Locale): String {
    val configuration = resources.configuration
    val oldLocale = configuration.locale

    // Setting language to the Locale and updating resources
    configuration.locale = locale
    resources.updateConfiguration(configuration, null)

    // Looked up while the configuration holds the requested locale; the next lines put the old
    // locale back so later lookups see the original language.
    val loc = resources.getString(res)

    // Setting back previous Locale
    configuration.locale = oldLocale
    resources.updateConfiguration(configuration, null)

    return loc
}

fun Fragment.getStringByLocale(res: Int, locale: Locale): String {
    val configuration = resources.configuration
    val oldLocale = configuration.locale

    // Setting language to the Locale and updating resources
    configuration.locale = locale
    resources.updateConfiguration(configuration, null)

    val loc = resources.getString(res)

    // Setting back previous Locale
    configuration.locale = oldLocale
    resources.updateConfiguration(configuration, null)

    return loc
}
