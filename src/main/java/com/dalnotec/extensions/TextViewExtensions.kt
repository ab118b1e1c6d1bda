/*
 * Small TextView and View helpers for icons, pixel text size, a ripple background and the Done
 * key.
 */
package com.dalnotec.extensions

import android.util.TypedValue
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.annotation.DimenRes
import com.dalnotec.brandbook.R

private const val EMPTY_ICON_RES = 0

fun TextView.showWarningIcon(show: Boolean) {
    val rightDrawable = if (show) R.drawable.ic_warning else EMPTY_ICON_RES

    // Passing 0 for every slot also clears any existing start, top and bottom drawables.
    setCompoundDrawablesWithIntrinsicBounds(EMPTY_ICON_RES, EMPTY_ICON_RES, rightDrawable, EMPTY_ICON_RES)
}

fun TextView.setTextSizePx(@DimenRes sizeId: Int) {
    // getDimension already returns pixels, so the PX unit keeps the size from being scaled again.
    setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(sizeId))
}

fun View.addRipple() = with(TypedValue()) {
    context.theme.resolveAttribute(androidx.appcompat.R.attr.selectableItemBackground, this, true)
    setBackgroundResource(resourceId)
}

fun TextView.onDone(callback: () -> Unit) {
    setOnEditorActionListener { view, actionId, event ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            callback.invoke()
            // Returning true consumes only Done; other actions keep their default handling.
            true
        } else {
            false
        }
    }
}
