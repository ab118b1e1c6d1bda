/*
 * Helpers for text inputs: stop a parent intercepting touches during editing, block clipboard
 * actions, skip redundant setText calls and read floats with a zero fallback.
 */
package com.dalnotec.extensions

import android.view.MotionEvent
import android.widget.AutoCompleteTextView
import android.view.ViewParent
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.dalnotec.presentation.ui.custom.ClipboardBlockActionModeCallback
import com.dalnotec.toolskit.extensions.parseLocalizedFloatOrZero

fun TextInputEditText.interceptParentTouch(parent: ViewParent) {
    setOnTouchListener { _, event ->
        parent.requestDisallowInterceptTouchEvent(true)

        // Interception is disallowed on every event and released only on ACTION_UP; the mask
        // strips pointer-index bits.
        when (event.action.and(MotionEvent.ACTION_MASK)) {
            MotionEvent.ACTION_UP -> parent.requestDisallowInterceptTouchEvent(false)
        }
        false
    }
}

fun TextView.disableClipboardActions() {
    customSelectionActionModeCallback = ClipboardBlockActionModeCallback
}

fun TextView.setTextDistinct(text: CharSequence) {
    if (this.text.toString() != text) {
        this.setText(text)
    }
}

fun AutoCompleteTextView.setTextDistinctNoFilter(text: CharSequence) {
    if (this.text.toString() != text) {
        // Passing false suppresses filtering, so the dropdown does not open for the new text.
        this.setText(text, false)
    }
}

fun TextInputLayout.getFloat(): Float {
    // Parsing expects a dot decimal, so "1,5" or a blank field yields 0f.
    return editText?.text?.toString()?.toFloatOrNull() ?: 0f
}

fun TextInputLayout.getLocalizedFloat(): Float {
    return editText?.text.toString().parseLocalizedFloatOrZero()
}
