package com.dalnotec.presentation.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.dalnotec.databinding.SelectorViewBinding
import com.dalnotec.brandbook.R as BrandbookR

/**
 * A titled selector button. The button shows the selected value, or the placeholder while no value
 * is set. Clicks on the button reach the listener set on this view.
 */
class SelectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = SelectorViewBinding.inflate(LayoutInflater.from(context), this, true)

    private var placeholder: CharSequence? = null

    private var viewOnClickListener: OnClickListener? = null

    init {
        val attrArray =
            context.obtainStyledAttributes(attrs, BrandbookR.styleable.SelectorView, defStyleAttr, 0)
        binding.titleView.text = attrArray.getText(BrandbookR.styleable.SelectorView_title)
        placeholder = attrArray.getText(BrandbookR.styleable.SelectorView_placeholder)
        attrArray.recycle()
        setText(null)
        binding.button.setOnClickListener {
            viewOnClickListener?.onClick(this)
        }
    }

    /**
     * A null or empty value shows the placeholder again.
     */
    fun setText(text: CharSequence?) {
        binding.button.text = if (text.isNullOrEmpty()) placeholder else text
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.button.isEnabled = enabled
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        viewOnClickListener = listener
    }
}
