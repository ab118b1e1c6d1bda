package com.dalnotec.presentation.ui.custom

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRatingBar

/**
 * A rating bar that tells its listener when the user picks a rating; ratings set from code are
 * not reported.
 */
class RatingBarSigned @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.ratingBarStyle
) : AppCompatRatingBar(context, attrs, defStyleAttr) {

    fun setOnSelectListener(listener: () -> Unit) {
        setOnRatingBarChangeListener { _, _, fromUser -> if (fromUser) listener() }
    }
}
