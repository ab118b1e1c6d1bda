/*
 * Shows a label and value pair in a LinearLayout, with texts and text sizes taken from XML
 * attributes or from the public setters. parseAttributes runs in init and sends every attribute
 * through those same setters, so XML and code set the views the same way. Each text has a String
 * overload and a string-resource overload.
 */
package com.dalnotec.features.invoices.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dalnotec.brandbook.R
import com.dalnotec.databinding.ItemFilterTextViewBinding
import com.dalnotec.extensions.setTextSizePx

class LabelValueFilterTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val binding by viewBinding(ItemFilterTextViewBinding::class.java, CreateMethod.INFLATE)

    init {
        parseAttributes(attrs)
    }

    private fun parseAttributes(attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, R.styleable.LabelValueFilterTextView).apply {
            try {
                if (hasValue(R.styleable.LabelValueFilterTextView_filterLabelText)) {
                    // A reference to a string resource gives a non-zero id. A literal gives 0, so
                    // the raw string is read instead. getString returns a nullable String, so that
                    // call picks the String overload, not the @StringRes one.
                    getResourceId(R.styleable.LabelValueFilterTextView_filterLabelText, 0)
                        .takeIf { it != 0 }
                        ?.let { resId ->
                            setLabelText(resId)
                        } ?: setLabelText(getString(R.styleable.LabelValueFilterTextView_filterLabelText))
                }

                if (hasValue(R.styleable.LabelValueFilterTextView_filterValueText)) {
                    getResourceId(R.styleable.LabelValueFilterTextView_filterValueText, 0)
                        .takeIf { it != 0 }
                        ?.let { resId ->
                            setValueText(resId)
                        } ?: setValueText(getString(R.styleable.LabelValueFilterTextView_filterValueText))
                }

                // Text sizes are taken only as dimension resource references. A literal size
                // yields 0 and is skipped, which leaves the size set by the layout.
                getResourceId(R.styleable.LabelValueFilterTextView_filterLabelTextSize, 0)
                    .takeIf { it != 0 }
                    ?.let { labelSizeId ->
                        setLabelTextSize(labelSizeId)
                    }

                getResourceId(R.styleable.LabelValueFilterTextView_filterValueTextSize, 0)
                    .takeIf { it != 0 }
                    ?.let { valueSizeId ->
                        setValueTextSize(valueSizeId)
                    }
            } finally {
                // The TypedArray is recycled even if parsing throws.
                recycle()
            }
        }
    }

    fun setLabelText(label: String? = null) {
        binding.labelText.text = label
    }

    fun setLabelText(@StringRes labelResId: Int) {
        binding.labelText.setText(labelResId)
    }

    /**
     * Calling this with no argument uses the default null and clears the value. Int arguments go
     * to the resource overload below.
     */
    fun setValueText(value: String? = null) {
        binding.valueText.text = value
    }

    fun setValueText(@StringRes valueResId: Int) {
        binding.valueText.setText(valueResId)
    }

    /**
     * The listener is set on the binding's root, not on the label or value text alone.
     */
    fun setItemClickListener(listener: OnClickListener) {
        binding.root.setOnClickListener(listener)
    }

    /**
     * labelSizeId is a dimension resource id, not a pixel size. setTextSizePx turns it into the
     * applied size.
     */
    fun setLabelTextSize(@DimenRes labelSizeId: Int) {
        binding.labelText.setTextSizePx(labelSizeId)
    }

    fun setValueTextSize(@DimenRes valueSizeId: Int) {
        binding.valueText.setTextSizePx(valueSizeId)
    }
}
