/*
 * Toggle button whose colors, icon and title follow a RatingValueMode and a pressed flag. Setting
 * passMode, setPressed and the click listener all end in updateState, which restyles the button
 * from those two values. XML attributes seed both values at construction.
 */
package com.dalnotec.features.siteaudit.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.use
import com.dalnotec.brandbook.R
import com.dalnotec.databinding.ViewPassFailButtonBinding
import com.dalnotec.features.siteaudit.main.model.RatingValueMode
import com.dalnotec.uikit.extensions.setOnSingleClickListener

/**
 * Custom view used on Statistic Items item for showing different types of Audit Status
 */
class RatingValueView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: ViewPassFailButtonBinding

    var passTitle: String = ""
        set(value) {
            field = value
            binding.passAction.text = value
        }

    var isActionClickable: Boolean = true
        set(value) {
            field = value
            binding.passAction.isClickable = value
        }

    /**
     * Every assignment restyles the button via updateState, which also replaces passTitle with the
     * mode's own title, so a title set before passMode is overwritten.
     */
    var passMode: RatingValueMode = RatingValueMode.NA
        set(value) {
            field = value
            updateState()
        }

    var isActionPressed: Boolean = false

    init {
        inflate(context, com.dalnotec.R.layout.view_pass_fail_button, this)
        binding = ViewPassFailButtonBinding.bind(this)
        binding.passAction.setRippleColorResource(R.color.surface)
        context.obtainStyledAttributes(attrs, R.styleable.RatingValueView).use { typedArray ->
            passTitle = typedArray.getString(R.styleable.RatingValueView_passTitle).toString()
            // The XML integer is used as an index into values(), so the attribute order must match
            // the enum declaration order. A missing attribute (-1) gives NA.
            passMode = typedArray.getInt(
                R.styleable.RatingValueView_passMode,
                -1
            ).let { index -> if (index >= 0) RatingValueMode.values()[index] else RatingValueMode.NA }

            // Set after passMode, whose setter has already drawn the unpressed look, so the view
            // is redrawn once the XML pressed state is read.
            isActionPressed =
                typedArray.getBoolean(R.styleable.RatingValueView_isActionPressed, false)
            updateState()
            isActionClickable =
                typedArray.getBoolean(R.styleable.RatingValueView_isActionClickable, true)
        }
    }

    /**
     * Each click flips the pressed flag, restyles the button, then passes the new state to
     * callBack, so true means the button is now pressed.
     */
    fun setOnPassClickListener(callBack: ((Boolean) -> Unit)? = null) =
        binding.passAction.setOnSingleClickListener {
            isActionPressed = !isActionPressed
            updateState()
            callBack?.invoke(isActionPressed)
        }

    /**
     * Does not call super; the value only drives isActionPressed and the custom styling.
     */
    override fun setPressed(pressed: Boolean) {
        isActionPressed = pressed
        updateState()
    }

    /**
     * When pressed, the button is filled with the mode color and has surface-colored text and
     * icon. When unpressed, it has a surface fill with mode-colored text and icon. The stroke uses
     * the mode color either way, and the icon is replaced only when the mode has one.
     */
    private fun updateState() = with(binding.passAction) {
        if (isActionPressed) {
            setTextColor(ContextCompat.getColorStateList(context, R.color.surface))
            setStrokeColorResource(passMode.color)
            passMode.icon?.let { icon ->
                setIconResource(icon)
            }
            iconTint = ContextCompat.getColorStateList(context, R.color.surface)
            backgroundTintList = ContextCompat.getColorStateList(context, passMode.color)
            passTitle = context.getString(passMode.title)
        } else {
            setTextColor(ContextCompat.getColorStateList(context, passMode.color))
            setStrokeColorResource(passMode.color)
            passMode.icon?.let { icon ->
                setIconResource(icon)
            }
            iconTint = ContextCompat.getColorStateList(context, passMode.color)
            backgroundTintList = ContextCompat.getColorStateList(context, R.color.surface)
            passTitle = context.getString(passMode.title)
        }
    }
}
