/*
 * A MaterialTextView that draws its text in the fontawesome.ttf asset typeface, loaded whenever it
 * is created outside layout edit mode.
 */
package com.dalnotec.features.invoices.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import com.google.android.material.textview.MaterialTextView

class AwesomeTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : MaterialTextView(context, attrs) {

    init {
        if (!isInEditMode) {
            typeface = Typeface.createFromAsset(context.assets, "fontawesome.ttf")
        }
    }
}
