package com.dalnotec.features.invoices.filter

import com.google.android.material.slider.Slider

class InvoiceFiltersAdapterInvoiceFilterViewHolderClosure1x4(
    private val adapter: InvoiceFiltersAdapter,
    private val holder: InvoiceFiltersAdapter.InvoiceFilterViewHolder
) : Slider.OnSliderTouchListener {

    /**
     * Left empty so that dragging reports nothing.
     */
    override fun onStartTrackingTouch(slider: Slider) {
    }

    // Reports the chosen month count only once the user releases the slider.
    override fun onStopTrackingTouch(slider: Slider) {
        // toInt truncates the slider's float value, so 3.7 reports 3 months; the id tells the
        // adapter which filter changed.
        holder.model?.let { adapter.onMonthsAgoChanged.invoke(it.id, slider.value.toInt()) }
    }
}
