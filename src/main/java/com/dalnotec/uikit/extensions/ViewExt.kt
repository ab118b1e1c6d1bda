package com.dalnotec.uikit.extensions

import android.os.SystemClock
import android.text.InputType
import android.text.SpannableString
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import com.dalnotec.uikit.OnSingleClickListener
import com.dalnotec.uikit.R

private const val TIME_TICKER_TAP_WINDOW_MS = 1000L

/**
 * Shared by every view in the process, so a click on one view suppresses a click on another within
 * the window.
 */
private var lastSingleClickTime: Long = 0

// Ignores clicks that arrive within delayForSingleClick ms of the previously accepted one.
fun isSingleClick(delayForSingleClick: Int): Boolean {
    if (SystemClock.elapsedRealtime() - lastSingleClickTime < delayForSingleClick) return false

    lastSingleClickTime = SystemClock.elapsedRealtime()

    return true
}

fun View.setOnSingleClickListener(action: (View) -> Unit) {
    setOnClickListener(object : OnSingleClickListener() {
        override fun onSingleClick(view: View) = action(view)
    })
}

/**
 * Sets the compound drawables relative to the text direction; 0 leaves that side empty.
 */
fun TextView.setDrawable(
    @DrawableRes start: Int = 0,
    @DrawableRes top: Int = 0,
    @DrawableRes end: Int = 0,
    @DrawableRes bottom: Int = 0,
) = setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom)

fun TextView.clearAllDrawables() = setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)

fun TextView.isNumberInputType(): Boolean =
    inputType and InputType.TYPE_MASK_CLASS == InputType.TYPE_CLASS_NUMBER

/**
 * Listens to the query text through the search field itself, so the SearchView's own
 * OnQueryTextListener stays in place.
 */
fun SearchView.onQueryTextChangedListener(onQueryTextChanged: (String) -> Unit) {
    findViewById<EditText>(androidx.appcompat.R.id.search_src_text)
        .doAfterTextChanged { onQueryTextChanged(it?.toString().orEmpty()) }
}

/**
 * Runs action once the view is tapped taps times in a row, each tap within a second of the
 * previous one; a slower tap starts the count again.
 */
fun View.registerTimeTicker(taps: Int, action: () -> Unit) {
    var count = 0
    var lastTapTime = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        count = if (now - lastTapTime <= TIME_TICKER_TAP_WINDOW_MS) count + 1 else 1
        lastTapTime = now
        if (count >= taps) {
            count = 0
            action()
        }
    }
}

/**
 * Makes the characters from start to end clickable; the text view showing it needs a
 * LinkMovementMethod for the click to arrive.
 */
fun CharSequence.onSpanClicked(onClick: () -> Unit, start: Int = 0, end: Int = length): SpannableString? {
    if (start >= end) return null
    return SpannableString(this).apply {
        setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = onClick()
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/**
 * Lets a swiping parent (a pager of images) take the gesture unless the image is zoomed in, when
 * the drag pans the image instead.
 */
fun com.ortiz.touchview.TouchImageView.setSwipeTouchListener() {
    setOnTouchListener { view, _ ->
        view.parent?.requestDisallowInterceptTouchEvent(isZoomed)
        false
    }
}

/**
 * Highlights the first case-insensitive match of filter in the text. The text is made plain
 * first, so a rebind with a new (or empty) filter leaves no earlier highlight behind.
 */
fun TextView.selectText(filter: CharSequence?) {
    val plain = text.toString()
    val start = if (filter.isNullOrEmpty()) -1 else plain.indexOf(filter.toString(), ignoreCase = true)
    text = if (start == -1) plain else SpannableString(plain).apply {
        val color = ContextCompat.getColor(context, R.color.scuikit_text_selection)
        setSpan(BackgroundColorSpan(color), start, start + filter!!.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
