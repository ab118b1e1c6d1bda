/*
 * Compound view that inflates a label and a value text view and lets callers set their text,
 * colors, sizes, compound drawables, click handling and tag. During construction, XML attributes
 * are read and passed through the same public setters that code calls later, so both routes behave
 * alike. Setting the value from a String decides whether the inflated root is shown at all.
 */
package com.dalnotec.features.invoices.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.LinearLayout
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dalnotec.brandbook.R
import com.dalnotec.databinding.LabelValueTextViewBinding
import com.dalnotec.extensions.addRipple
import com.dalnotec.extensions.setTextSizePx

class LabelValueTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val binding: LabelValueTextViewBinding by viewBinding(CreateMethod.INFLATE)

    init {
        parseAttributes(attrs)
    }

    private fun parseAttributes(attributeSet: AttributeSet?) {
        val typedArray =
            context.obtainStyledAttributes(attributeSet, R.styleable.LabelValueTextView)
        try {
            // A text attribute may be a string resource reference or a literal; getResourceId
            // gives 0 for a literal, so the code falls back to getString. Only the literal value
            // path goes through the visibility check.
            if (typedArray.hasValue(R.styleable.LabelValueTextView_labelText)) {
                val textId =
                    typedArray.getResourceId(R.styleable.LabelValueTextView_labelText, 0)
                if (textId != 0) {
                    setLabelText(textId)
                } else {
                    setLabelText(typedArray.getString(R.styleable.LabelValueTextView_labelText))
                }
            }
            if (typedArray.hasValue(R.styleable.LabelValueTextView_valueText)) {
                val textId =
                    typedArray.getResourceId(R.styleable.LabelValueTextView_valueText, 0)
                if (textId != 0) {
                    setValueText(textId)
                } else {
                    setValueText(typedArray.getString(R.styleable.LabelValueTextView_valueText))
                }
            }
            // Size and color attributes are only honored as resource references; a literal
            // dimension or color yields 0 and is skipped.
            typedArray.getResourceId(R.styleable.LabelValueTextView_labelTextSize, 0)
                .takeIf { it != 0 }?.let { setLabelTextSize(it) }
            typedArray.getResourceId(R.styleable.LabelValueTextView_valueTextSize, 0)
                .takeIf { it != 0 }?.let { setValueTextSize(it) }
            typedArray.getResourceId(R.styleable.LabelValueTextView_labelTextColor, 0)
                .takeIf { it != 0 }?.let { setLabelTextColor(it) }
            typedArray.getResourceId(R.styleable.LabelValueTextView_valueTextColor, 0)
                .takeIf { it != 0 }?.let { setValueTextColor(it) }
        } finally {
            // Recycling in finally returns the TypedArray even if a setter throws.
            typedArray.recycle()
        }
    }

    /**
     * Null or blank hides the root, so "" or "  " gives GONE and "12.50" gives VISIBLE. The
     * resource id overload leaves visibility unchanged, so a root hidden earlier stays hidden.
     */
    fun setValueText(value: String? = null) = with(binding) {
        valueText.text = value
        root.visibility = if (value.isNullOrBlank().not()) VISIBLE else GONE
    }

    fun setLabelText(label: String? = null) {
        binding.labelText.text = label
    }

    fun setWarningIcon(show: Boolean) {
        // Every other side defaults to 0, so this call also clears the left, top and bottom
        // drawables. Passing 0 for the right side removes the icon.
        setDrawableToValue(right = if (show) R.drawable.ic_warning else 0)
    }

    fun setDrawableToValue(
        left: Drawable? = null,
        top: Drawable? = null,
        right: Drawable? = null,
        bottom: Drawable? = null
    ) = binding.valueText.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom)

    /**
     * 0 means no drawable on that side.
     */
    fun setDrawableToValue(
        left: Int = 0,
        top: Int = 0,
        right: Int = 0,
        bottom: Int = 0
    ) = binding.valueText.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom)

    fun setLabelText(labelResId: Int) = binding.labelText.setText(labelResId)

    fun setValueText(valueResId: Int) = binding.valueText.setText(valueResId)

    /**
     * Expects a color resource id, which is resolved through the view's context.
     */
    fun setLabelTextColor(labelColorResId: Int) =
        binding.labelText.setTextColor(context.getColor(labelColorResId))

    fun setValueTextColor(valueColorResId: Int) =
        binding.valueText.setTextColor(context.getColor(valueColorResId))

    fun setLabelTextSize(labelSizeId: Int) = binding.labelText.setTextSizePx(labelSizeId)

    fun setValueTextSize(valueSizeId: Int) = binding.valueText.setTextSizePx(valueSizeId)

    /**
     * The ripple is added to the value text only, alongside the listener.
     */
    fun setValueClickListener(listener: OnClickListener) {
        binding.valueText.apply {
            setOnClickListener(listener)
            addRipple()
        }
    }

    fun setValueTag(tag: Any) {
        binding.valueText.tag = tag
    }
}
