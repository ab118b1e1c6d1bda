package com.dalnotec.uikit.view

import android.content.Context
import android.content.res.TypedArray
import android.text.Spannable
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.dalnotec.uikit.R

class SCUISelectableTextView constructor(
    context: Context,
    attrs: AttributeSet
) : AppCompatTextView(context, attrs) {

    var selectableColor = 0

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.SCUISelectableTextView)
        parseAttributes(a)
    }

    private fun parseAttributes(a: TypedArray) {
        selectableColor = a.getColor(R.styleable.SCUISelectableTextView_stvSelectableColor, selectableColor)
        a.recycle()
    }

    // Highlights the first case-insensitive occurrence of abc in the current text
    fun selectText(abc: CharSequence?) {
        if (abc.isNullOrBlank()) return
        if (text.isBlank()) return
        // The search compares characters ignoring case on the original text, so the match index
        // and abc's length both refer to the original text.
        val i = text.toString().indexOf(abc.toString(), ignoreCase = true)
        if (i == -1) return
        val s = SpannableString(text)
        for (span in s.getSpans(0, s.length, BackgroundColorSpan::class.java)) s.removeSpan(span)
        // Exclusive-exclusive keeps the span from growing when text is inserted at its edges; only
        // the first match gets highlighted.
        s.setSpan(BackgroundColorSpan(selectableColor), i, i + abc.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        text = s
    }
}
