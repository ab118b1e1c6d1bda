/*
 * UI helpers for a SearchView's start icon and close button, and for building colored text.
 */
package com.dalnotec.scui.ui.utils

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import androidx.appcompat.R
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat

fun SearchView.addStartIcon() {
    val iconId = com.dalnotec.brandbook.R.drawable.ic_search_black
    // The icon goes on the start side of the search field's internal text view.
    val start = findViewById<EditText>(androidx.appcompat.R.id.search_src_text)
    start.setCompoundDrawablesWithIntrinsicBounds(iconId, 0, 0, 0)
}

fun Context.coloredText(text: String, colorId: Int): SpannableStringBuilder {
    val sb = SpannableStringBuilder()
    val foregroundSpan = ForegroundColorSpan(ContextCompat.getColor(this, colorId))
    val start = sb.length
    sb.append(text)
    // Start is 0 here, so "Due" is colored over 0..3. INCLUSIVE_EXCLUSIVE colors text later
    // inserted at the start but not text appended at the end.
    sb.setSpan(foregroundSpan, start, sb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    return sb
}

/**
 * Also generates a Java overload without the listener.
 */
@JvmOverloads
fun SearchView.enableCustomCloseBtnBehaviour(item: MenuItem, onSearchClickListener: View.OnClickListener? = null) {
    val ivClose: View? = findViewById(R.id.search_close_btn)
    ivClose?.setOnClickListener {
        // An empty query collapses the search, while a non-empty one is cleared without submitting
        // and the button stays visible.
        if (query.isEmpty()) {
            onActionViewCollapsed()
            item.collapseActionView()
        } else {
            setQuery("", false)
            ivClose.visibility = View.VISIBLE
        }
    }
    // Opening the search runs the optional listener, then shows the close button.
    setOnSearchClickListener {
        onSearchClickListener?.onClick(it)
        ivClose?.visibility = View.VISIBLE
    }
}
