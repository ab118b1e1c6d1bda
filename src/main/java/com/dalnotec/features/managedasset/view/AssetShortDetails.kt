/*
 * Shows three header lines whose text and visibility are set together by updateUiData from a
 * ShortDetailUi.
 */
package com.dalnotec.features.managedasset.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.dalnotec.databinding.ViewWorkOrderShortDetailsBinding

/**
 * The header of the asset lists: work order number, location and contact. An empty line is
 * hidden.
 */
class AssetShortDetails @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    data class ShortDetailUi(
        val workOrderText: String,
        val locationText: String,
        val contactText: String,
    )

    /**
     * The two-argument inflate adds the layout's views straight into this LinearLayout, which init
     * then stacks vertically.
     */
    val binding: ViewWorkOrderShortDetailsBinding =
        ViewWorkOrderShortDetailsBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
    }

    /**
     * Text is set even on lines that are being hidden, so a later non-empty value only has to show
     * them again. A string of spaces still counts as non-empty and is shown.
     */
    fun updateUiData(ui: ShortDetailUi) = with(binding) {
        workOrderNumberLabel.text = ui.workOrderText
        workOrderNumberLabel.isVisible = ui.workOrderText.isNotEmpty()
        locationLabel.setValueText(ui.locationText)
        locationLabel.isVisible = ui.locationText.isNotEmpty()
        contactLabel.setValueText(ui.contactText)
        contactLabel.isVisible = ui.contactText.isNotEmpty()
    }
}
