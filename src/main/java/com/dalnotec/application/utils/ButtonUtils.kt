/*
 * Toggles a view between a usable and a dimmed state by setting clickability, focusability and
 * alpha together, with alpha 1.0 when enabled and 0.3 when disabled. The view's isEnabled flag is
 * never changed.
 */
package com.dalnotec.application.utils

import android.view.View

@Suppress("CutPasteId")
class ButtonUtils {

    companion object {

        private const val ENABLED_ALPHA = 1.0f
        private const val DISABLED_ALPHA = 0.3f

        @JvmStatic
        fun setButtonState(button: View, enabled: Boolean) = if (enabled) enableButton(button) else disableButton(button)

        @JvmStatic
        fun disableButton(button: View) {
            button.isClickable = false
            button.isFocusable = false
            button.alpha = DISABLED_ALPHA
        }

        @JvmStatic
        fun enableButton(button: View)  {
            button.isClickable = true
            button.isFocusable = true
            button.alpha = ENABLED_ALPHA
        }
    }
}
