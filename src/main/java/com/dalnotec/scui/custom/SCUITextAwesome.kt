package com.dalnotec.scui.custom

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view whose text is a Font Awesome glyph. The font is read from assets/fontawesome.ttf
 * once per process; without that asset the default typeface stays.
 */
class SCUITextAwesome @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    init {
        if (!isInEditMode) {
            fontAwesome(context)?.let { typeface = it }
        }
    }

    companion object {
        private var font: Typeface? = null

        private fun fontAwesome(context: Context): Typeface? {
            if (font == null) {
                font = runCatching { Typeface.createFromAsset(context.assets, "fontawesome.ttf") }.getOrNull()
            }
            return font
        }
    }
}
