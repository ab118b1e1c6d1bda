package com.dalnotec.scui.custom

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckedTextView
import com.dalnotec.brandbook.R

/**
 * A checked text view that can highlight a search match, as SCUISelectableTextView does; the
 * highlight colour comes from sctvSelectableColor.
 */
class SCUISelectableCheckedTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatCheckedTextView(context, attrs) {

    private val selectableColor: Int

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.SCUISelectableCheckedTextView)
        selectableColor = a.getColor(R.styleable.SCUISelectableCheckedTextView_sctvSelectableColor, 0)
        a.recycle()
    }

    /**
     * Highlights the first case-insensitive occurrence of [part]; blank input leaves the text as it is.
     */
    fun selectText(part: CharSequence?) {
        if (part.isNullOrBlank() || text.isBlank()) return
        val i = text.toString().indexOf(part.toString(), ignoreCase = true)
        if (i == -1) return
        text = SpannableString(text).apply {
            getSpans(0, length, BackgroundColorSpan::class.java).forEach(this::removeSpan)
            setSpan(BackgroundColorSpan(selectableColor), i, i + part.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
