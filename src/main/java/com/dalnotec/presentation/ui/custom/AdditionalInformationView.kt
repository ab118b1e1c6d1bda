/*
 * FrameLayout that inflates its rows once and refills them from an Asset on every bind. Empty text
 * fields and a null install date fall back to a localized "not available" string.
 */
package com.dalnotec.presentation.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.dalnotec.databinding.AdditionalInformationViewBinding
import com.dalnotec.localization.R
import com.dalnotec.scsdk.domain.models.asset.Asset
import java.text.DateFormat

/**
 * Area, brand, model, serial number and install date of the asset; a missing value reads "not
 * available".
 */
class AdditionalInformationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Passing true attaches the inflated rows inside this frame.
     */
    private val binding = AdditionalInformationViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun bind(asset: Asset) = with(binding) {
        val notAvailable = context.getString(R.string.additional_information_view_not_available)
        // ifEmpty catches only the empty string, so a value made only of spaces is shown as it is.
        area.setValue(asset.area.ifEmpty { notAvailable })
        brand.setValue(asset.manufacturer.ifEmpty { notAvailable })
        modelNumber.setValue(asset.modelNo.ifEmpty { notAvailable })
        serialNumber.setValue(asset.serialNo.ifEmpty { notAvailable })
        // Formats with the default date style of the device's default locale.
        installDate.setValue(asset.installDate?.let { DateFormat.getDateInstance().format(it) } ?: notAvailable)
    }
}
