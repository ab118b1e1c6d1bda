/*
 * Shows a message next to an image and hides the message whenever it is null or empty.
 */
package com.dalnotec.presentation.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalnotec.R
import com.dalnotec.databinding.ToastViewBinding

class ToastView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ToastViewBinding

    init {
        View.inflate(context, R.layout.toast_view, this)
        binding = ToastViewBinding.bind(this)
    }

    fun setText(text: String?) {
        binding.apply {
            // Text is reassigned only when it differs from what is shown, but visibility is
            // updated on every call.
            if (text != messageView.text) {
                messageView.text = text
            }
            messageView.visibility = if (text.isNullOrEmpty()) GONE else VISIBLE
        }
    }

    fun setText(@StringRes resId: Int) {
        // Goes through the string overload, so an empty resource string also hides the message.
        setText(context.getString(resId))
    }

    fun setDrawable(@DrawableRes resId: Int) {
        binding.imageView.setImageResource(resId)
    }
}
