/*
 * Wraps one inner button, selectorAction, as a toggleable issue selector. The title comes from the
 * issue_title styled attribute or setTitle, and isChecked switches the button to primary and
 * surface colors, saving the earlier colors so unchecking brings them back. Clicks on the inner
 * button go to the listener given through the OnClickListener overload, while the lambda overload
 * installs its own listener directly.
 */
package com.dalnotec.presentation.ui.custom

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.dalnotec.R
import com.dalnotec.databinding.IssueSelectorViewBinding

class IssueSelectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: IssueSelectorViewBinding

    /**
     * This block must run before the second init, because the text setter there writes through
     * binding.
     */
    init {
        View.inflate(context, R.layout.issue_selector_view, this)
        binding = IssueSelectorViewBinding.bind(this)
    }

    private var viewOnClickListener: OnClickListener? = null

    private var backgroundColors: ColorStateList? = null
    private var textColors: ColorStateList? = null
    private var text: CharSequence? = null
        set(value) {
            field = value
            binding.selectorAction.text = value
        }

    init {
        // defStylesAttr is a getter with no backing field, so using it before its declaration
        // works.
        val attrArray = context.obtainStyledAttributes(attrs, defStylesAttr, 0, 0)
        text = attrArray.getText(com.dalnotec.brandbook.R.styleable.IssueSelectorView_issue_title)
        attrArray.recycle()
        binding.selectorAction.setOnClickListener {
            // Passes this outer view, not the inner button, to the forwarded listener.
            viewOnClickListener?.onClick(this)
        }
    }

    private val defStylesAttr: IntArray
        get() = com.dalnotec.brandbook.R.styleable.IssueSelectorView

    fun setTitle(text: String) {
        binding.selectorAction.text = text
    }

    var isChecked: Boolean = false
        set(value) {
            if (field == value) return
            field = value
            updateCheckedState(value)
        }

    private fun updateCheckedState(checked: Boolean) {
        if (checked) {
            // The current colors are saved on every check. The isChecked setter skips repeated
            // values, so the saved colors stay the original ones and unchecking restores them.
            backgroundColors = binding.selectorAction.backgroundTintList
            textColors = binding.selectorAction.textColors
            binding.selectorAction.backgroundTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(context, com.dalnotec.brandbook.R.color.primary)
                )
            binding.selectorAction.setTextColor(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        com.dalnotec.brandbook.R.color.surface
                    )
                )
            )
        } else {
            // If the view is unchecked before ever being checked, both saved values are null and
            // the colors stay as they are.
            backgroundColors?.also {
                binding.selectorAction.backgroundTintList = it
            }
            textColors?.also {
                binding.selectorAction.setTextColor(it)
            }
        }
    }

    fun isClickable(clickable: Boolean) {
        binding.selectorAction.isClickable = clickable
    }

    /**
     * Only the inner button changes; super is not called, so the frame itself keeps its own
     * enabled state.
     */
    override fun setEnabled(enabled: Boolean) {
        binding.selectorAction.isEnabled = enabled
    }

    fun disableDropdown() {
        binding.selectorAction.icon = null
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        viewOnClickListener = listener
    }

    fun setOnClickListener(listener: () -> Unit) {
        // This replaces the inner listener set in init, so a listener passed to the
        // OnClickListener overload stops being called.
        binding.selectorAction.setOnClickListener {
            listener()
        }
    }
}
