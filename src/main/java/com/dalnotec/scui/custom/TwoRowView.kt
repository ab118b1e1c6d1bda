package com.dalnotec.scui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.dalnotec.brandbook.R
import com.dalnotec.scui.databinding.TwoRowViewBinding

/**
 * A label above a value (layout two_row_view); both can be set in XML with label_text and
 * value_text.
 */
class TwoRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val binding = TwoRowViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
        val a = context.obtainStyledAttributes(attrs, R.styleable.TwoRowView)
        binding.labelTextView.text = a.getString(R.styleable.TwoRowView_label_text)
        binding.valueTextView.text = a.getString(R.styleable.TwoRowView_value_text)
        a.recycle()
    }

    /**
     * With a callback the value acts as a link: a tap hands the value, read as a number, to it.
     */
    fun setValue(value: String?, callback: ((Int) -> Unit)? = null) {
        binding.valueTextView.text = value
        binding.valueTextView.setOnClickListener(
            callback?.let { onNumber -> OnClickListener { value?.toIntOrNull()?.let(onNumber) } }
        )
    }
}
