package com.dalnotec.scsdk.application.tools.extension

import android.text.Html
import android.text.SpannableStringBuilder

/**
 * Turns the small HTML the app writes (font colours, links, bold) into styled text for dialogs
 * and labels.
 */
object HtmlUtils {

    @JvmStatic
    fun convertToStyledText(html: String): SpannableStringBuilder =
        SpannableStringBuilder(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY))
}

fun String.convertToStyledText(): SpannableStringBuilder = HtmlUtils.convertToStyledText(this)
