/*
 * Shows a description card for one asset or a group of assets: labelled tag, serial, brand and
 * model lines, an amount label, an optional pencil action and a validation status label. Each
 * setter stores its value and writes text or visibility straight into the bound layout.
 * isMultipleAssets switches between the per-asset lines and the amount label, and
 * hideAllViewsByContent then hides lines by reading the text the setters wrote.
 */
package com.dalnotec.presentation.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.isVisible
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dalnotec.databinding.AssetTextDescriptionViewBinding
import com.dalnotec.localization.R
import com.dalnotec.uikit.extensions.setDrawable

class AssetTextDescriptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    FrameLayout(context, attrs, 0) {

    private val binding: AssetTextDescriptionViewBinding by viewBinding(
        AssetTextDescriptionViewBinding::class.java,
        CreateMethod.INFLATE
    )

    init {
        // The lambda reads onPencilClick at click time, so a handler assigned later still runs.
        binding.ivPencil.setOnClickListener {
            onPencilClick()
        }
    }

    var isMultipleAssets: Boolean = false
        set(value) {
            field = value
            // Order matters: the helper sets the amount label to the opposite of value, and the
            // next line overrides it. With true, the five info lines hide, the amount label shows
            // and the assets_detail_title string is used.
            setAllInfoFieldsVisibility(!value)
            binding.assetsAmountLabel.isVisible = value
            binding.assetTitleLabel.text =
                if (value) {
                    context.getString(R.string.assets_detail_title)
                } else context.getString(R.string.asset_detail_title)
        }

    var assetsAmount: String = ""
        set(value) {
            field = value
            binding.assetsAmountLabel.text = value
        }

    var tagId: String = ""
        set(value) {
            field = value
            // The field keeps the raw value while the label shows it inside a localized template,
            // as in the next four setters.
            binding.tagIdLabel.text = context.getString(R.string.asset_view_tag_id, value)
        }

    var assetTag: String = ""
        set(value) {
            field = value
            binding.assetTagLabel.text = context.getString(R.string.asset_view_tag, value)
        }

    var serial: String = ""
        set(value) {
            field = value
            binding.serialLabel.text = context.getString(R.string.asset_view_serial, value)
        }

    var brand: String = ""
        set(value) {
            field = value
            binding.brandLabel.text = context.getString(R.string.asset_view_brand, value)
        }

    var model: String = ""
        set(value) {
            field = value
            binding.modelLabel.text = context.getString(R.string.asset_view_model, value)
        }

    var isPencilVisible: Boolean = false
        set(value) {
            field = value
            binding.ivPencil.isVisible = value
        }

    var onPencilClick: () -> Unit = {}

    var validationStatusValue = NO_VALIDATION_STATUS_VALUE
        set(value) {
            field = value
            // A value matching no ValidationStatus hides the label and clears its text and icon;
            // the default value is never run through this setter.
            val validationStatus: ValidationStatus? = findValidationStatusByValue(value)
            validationStatus?.let {
                val drawableInt: Int = it.iconRes
                val titleInt: Int = it.titleRes
                binding.validationStatusLabel.apply {
                    isVisible = true
                    setText(titleInt)
                    compoundDrawablePadding =
                        resources.getDimensionPixelSize(com.dalnotec.brandbook.R.dimen.margin_xxsmall)
                    setDrawable(drawableInt)
                }
            } ?: run {
                removeValidationStatus()
            }
        }

    private fun removeValidationStatus() {
        binding.validationStatusLabel.apply {
            isVisible = false
            text = ""
            setDrawable(0)
        }
    }

    /**
     * Call after the text setters, since it reads their text; the amount label is left as is.
     */
    fun hideAllViewsByContent() {
        hideViewByContent(binding.tagIdLabel)
        hideViewByContent(binding.assetTagLabel)
        hideViewByContent(binding.serialLabel)
        hideViewByContent(binding.brandLabel)
        hideViewByContent(binding.modelLabel)
    }

    private fun setAllInfoFieldsVisibility(visible: Boolean) {
        binding.assetsAmountLabel.isVisible = visible
        binding.tagIdLabel.isVisible = visible
        binding.assetTagLabel.isVisible = visible
        binding.serialLabel.isVisible = visible
        binding.brandLabel.isVisible = visible
        binding.modelLabel.isVisible = visible
    }

    // Shows the field only when it has a non-blank value after the divider
    private fun hideViewByContent(textView: TextView) {
        if (textView.text.isBlank()) textView.isVisible = false
        // For a text like "Brand: X" the split gives two parts with a non-blank second, so it
        // shows; "Brand: " has a blank second part and "Brand: a:b" has three parts, so both hide.
        val splitData = textView.text.split(VALUE_DIVIDER)
        textView.isVisible =
            splitData.size == PART_AMOUNT_OF_ASSET_FIELD && splitData[1].isNotBlank()
    }

    companion object {
        private const val NO_VALIDATION_STATUS_VALUE = -1
        private const val PART_AMOUNT_OF_ASSET_FIELD = 2
        private const val VALUE_DIVIDER = ":"
    }

}
