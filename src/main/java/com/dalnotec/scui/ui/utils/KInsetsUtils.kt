/*
 * Extensions for reacting to window insets and the on-screen keyboard. doOnApplyWindowInsets
 * records the view's padding once, installs an inset listener that receives that padding, then
 * requests an inset pass. addImeStatusCallback builds on it to report keyboard open and close
 * changes.
 */
package com.dalnotec.scui.ui.utils

import android.graphics.Rect
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import kotlin.properties.Delegates

fun View.doOnApplyWindowInsets(block: (View, WindowInsetsCompat, Rect) -> WindowInsetsCompat) {
    // Captured once so each inset pass can work from the original padding rather than padding
    // already adjusted by an earlier pass.
    val initialPadding = recordInitialPaddingForView(this)

    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        block(view, insets, initialPadding)
    }

    // Installing the listener alone does not trigger it, so an inset pass is requested.
    requestApplyInsetsWhenAttached()
}

private fun recordInitialPaddingForView(view: View): Rect {
    return Rect(
        view.paddingLeft,
        view.paddingTop,
        view.paddingRight,
        view.paddingBottom
    )
}

fun View.requestApplyInsetsWhenAttached() {
    if (isAttachedToWindow) {
        requestApplyInsets()
    } else {
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // Removing itself limits this to the first attach.
                v.removeOnAttachStateChangeListener(this)
                v.requestApplyInsets()
            }

            override fun onViewDetachedFromWindow(v: View) = Unit
        })
    }
}

fun View.addImeStatusCallback(onOpen: () -> Unit, onClose: () -> Unit) {
    // Only a changed IME height is accepted; each change notifies open or close
    var imeStatus: Int by Delegates.vetoable(0,
        onChange = { _, previousValue, value ->
            val changed = previousValue != value
            if (changed) {
                // Example: bottom inset 0 to 300 calls onOpen, 300 to 300 is vetoed silently, and
                // 300 to 0 calls onClose. A first pass reporting 0 triggers nothing.
                if (value > 0) onOpen() else onClose()
            }
            changed
        })

    val typeIme = WindowInsetsCompat.Type.ime()
    doOnApplyWindowInsets { _, insets, _ ->
        imeStatus = insets.getInsets(typeIme).bottom
        // Insets are returned unchanged.
        insets
    }
}

fun Fragment.hideIme(v: View) {
    val windowInsetsController =
        WindowInsetsControllerCompat(requireActivity().window, v)
    windowInsetsController.hide(WindowInsetsCompat.Type.ime())
}
