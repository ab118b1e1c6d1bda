/*
 * Shows a selectable value row, with a check icon at its end when checked, above an optional
 * description field whose length is capped. The layout is inflated through the view binding
 * delegate, and each property setter writes straight into the bound views. Edits to the
 * description, whether typed or set through the description property, reach the listener given to
 * setOnDescriptionChanged.
 */
package com.dalnotec.uikit.view

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dalnotec.uikit.R
import com.dalnotec.uikit.databinding.ScuikitViewSelectTextBinding
import com.dalnotec.uikit.extensions.clearAllDrawables
import com.dalnotec.uikit.extensions.setDrawable

class SelectTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val binding: ScuikitViewSelectTextBinding by
    viewBinding(ScuikitViewSelectTextBinding::class.java, CreateMethod.INFLATE)

    var checked: Boolean = false
        set(value) {
            field = value
            binding.selectTextValue.apply {
                if (value) {
                    setDrawable(end = R.drawable.scuikit_ic_check_primary)
                } else {
                    clearAllDrawables()
                }
            }
        }

    fun setDescriptionVisible(value: Boolean) {
        binding.selectTextDescriptionLayout.isVisible = value
    }

    var value: String = ""
        set(value) {
            field = value
            binding.selectTextValue.text = value
        }

    /**
     * The getter reads the field's current text, so it returns what the user typed, not the last
     * value assigned.
     */
    var description: String = ""
        get() = binding.selectTextDescription.text.toString()
        set(value) {
            field = value
            binding.selectTextDescription.setText(value)
        }

    var descriptionMaxLength: Int = resources.getInteger(R.integer.scuikit_select_text_view_description_max_length)
        set(value) {
            // Example: filters [AllCaps, LengthFilter(50)] set to 100 become [AllCaps,
            // LengthFilter(100)], so the field never holds two length limits.
            field = value
            // Replace any previous length limit, keep the other filters
            binding.selectTextDescription.filters = binding.selectTextDescription.filters.toList()
                .filterNot { it is InputFilter.LengthFilter }
                .plus(
                    InputFilter.LengthFilter(value)
                ).toTypedArray()
        }

    fun setDescriptionHint(value: String) {
        binding.selectTextDescriptionLayout.hint = value
    }

    /**
     * Starts as a no-op, so text changes before a listener is set are dropped without a null
     * check.
     */
    private var onDescriptionChanged: (String) -> Unit = {}

    fun setOnDescriptionChanged(listener: (String) -> Unit) {
        onDescriptionChanged = listener
    }

    init {
        orientation = VERTICAL

        // Fires after every change, including setText from the description setter, and passes the
        // new text to whichever listener is current at that moment.
        binding.selectTextDescription.doAfterTextChanged {
            onDescriptionChanged.invoke(it.toString())
        }
    }
}
