/*
 * Builds one spannable string: the title in bold, a space, the text, a space, then viewMore
 * covered by a ClickableSpan. It then sets that string and LinkMovementMethod on the TextView.
 */
package com.dalnotec.features.siteaudit.view.viewmore

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.graphics.Typeface
import android.view.View
import android.widget.TextView

/**
 * Shows a bold title, the text and a "view more" link that runs onViewMoreClick.
 */
fun TextView.setViewMoreText(
    title: String,
    text: String,
    viewMore: String,
    onViewMoreClick: () -> Unit,
) {
    val builder = SpannableStringBuilder()
    builder.append(title)
    // The span covers only the title. EXCLUSIVE_EXCLUSIVE keeps the text appended afterwards from
    // becoming bold.
    builder.setSpan(StyleSpan(Typeface.BOLD), 0, title.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    builder.append(" ").append(text).append(" ")
    // Taken after the trailing space, so the space is not clickable. With title "Notes" and text
    // "abc", the link starts at index 10.
    val linkStart = builder.length
    builder.append(viewMore)
    builder.setSpan(
        object : ClickableSpan() {
            override fun onClick(widget: View) = onViewMoreClick()
        },
        linkStart,
        builder.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    this.text = builder
    // ClickableSpan receives taps only when the TextView uses a link movement method.
    movementMethod = LinkMovementMethod.getInstance()
}
