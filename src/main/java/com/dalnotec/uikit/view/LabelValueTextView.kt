/*
 * Shows a label and a value as two text views from an inflated binding, inside a LinearLayout. The
 * XML constructor reads the LabelValueTextView styleable and passes texts and sizes through the
 * same public setters that callers use later. Every setter writes straight to one of the two child
 * views, so calls can come in any order after construction.
 */
package com.dalnotec.uikit.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import com.dalnotec.uikit.R
import com.dalnotec.uikit.databinding.ScuikitLabelValueTextViewBinding
import com.dalnotec.extensions.addRipple
import com.dalnotec.extensions.setTextSizePx

class LabelValueTextView : LinearLayout {

    /**
     * Inflated by the delegate on first access, which here happens inside parseAttributes during
     * construction.
     */
    private val binding: ScuikitLabelValueTextViewBinding by viewBinding(CreateMethod.INFLATE)

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        parseAttributes(attrs)
    }

    private var valueTag: Any?
        get() = binding.valueText.tag
        set(value) {
            binding.valueText.tag = value
        }

    private fun parseAttributes(attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, R.styleable.LabelValueTextView)
            .apply {
                // Texts may be given as a string resource or as a literal string
                if (hasValue(R.styleable.LabelValueTextView_labelText)) {
                    // getResourceId returns the default 0 when the attribute holds a literal
                    // string, so that case falls back to getString.
                    val res = getResourceId(R.styleable.LabelValueTextView_labelText, 0)
                    if (res != 0) setLabelText(res) else setLabelText(getString(R.styleable.LabelValueTextView_labelText))
                }

                if (hasValue(R.styleable.LabelValueTextView_valueText)) {
                    val res = getResourceId(R.styleable.LabelValueTextView_valueText, 0)
                    if (res != 0) setValueText(res) else setValueText(getString(R.styleable.LabelValueTextView_valueText))
                }

                // Sizes count only when given as dimension resources; a literal value yields 0
                // here and is skipped, leaving the view's current size.
                getResourceId(R.styleable.LabelValueTextView_labelTextSize, 0)
                    .takeIf { it != 0 }
                    ?.let { setLabelTextSize(it) }

                getResourceId(R.styleable.LabelValueTextView_valueTextSize, 0)
                    .takeIf { it != 0 }
                    ?.let { setValueTextSize(it) }

            }.recycle()

    }

    /**
     * Takes a color resource id, not a color value; it is resolved through the context.
     */
    fun setLabelTextColor(@ColorRes labelColor: Int) {
        binding.labelText.setTextColor(context.getColor(labelColor))
    }

    fun setValueTextColor(@ColorRes valueColor: Int) {
        binding.valueText.setTextColor(context.getColor(valueColor))
    }

    /**
     * Null, the default, clears the value text.
     */
    fun setValueText(value: String? = null) {
        binding.valueText.text = value
    }

    fun setLabelText(label: String? = null) {
        binding.labelText.text = label
    }

    fun setLabelText(@StringRes labelRes: Int) {
        binding.labelText.setText(labelRes)
    }

    fun setValueText(@StringRes valueRes: Int) {
        binding.valueText.setText(valueRes)
    }

    fun setLabelTextSize(@DimenRes sizeRes: Int) {
        binding.labelText.setTextSizePx(sizeRes)
    }

    fun setValueTextSize(@DimenRes sizeRes: Int) {
        binding.valueText.setTextSizePx(sizeRes)
    }

    /**
     * The ripple is added together with the listener, so a value view that takes clicks also shows
     * touch feedback.
     */
    fun setValueClickListener(listener: View.OnClickListener) {
        binding.valueText.apply {
            setOnClickListener(listener)
            addRipple()
        }
    }

    fun setDrawableToValue(
        left: Drawable? = null,
        top: Drawable? = null,
        right: Drawable? = null,
        bottom: Drawable? = null
    ) {
        // A null side removes that drawable; each drawable is sized by its intrinsic bounds.
        binding.valueText.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom)
    }

    fun setDrawableToValue(
        @DrawableRes left: Int = 0,
        @DrawableRes top: Int = 0,
        @DrawableRes right: Int = 0,
        @DrawableRes bottom: Int = 0
    ) {
        // Resource id 0 leaves that side without a drawable.
        binding.valueText.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom)
    }

}
