/*
 * Shows a warranty's status, end date, provider, Nte and priority by passing each setter's text to
 * the setValue of a matching child view inflated from one layout.
 */
package com.dalnotec.presentation.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.dalnotec.R
import com.dalnotec.databinding.WarrantyCoverageViewBinding

class WarrantyCoverageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayoutCompat(context, attrs, defStyleAttr) {

    private val binding: WarrantyCoverageViewBinding

    init {
        // Inflation attaches the layout's children directly to this view, so the binding is bound
        // to this; it must run before any setter.
        View.inflate(context, R.layout.warranty_coverage_view, this)
        binding = WarrantyCoverageViewBinding.bind(this)
    }

    fun setStatus(text: String) {
        binding.statusView.setValue(text)
    }

    fun setEndDate(date: String) {
        binding.endDateView.setValue(date)
    }

    fun setProvider(text: String?) {
        binding.providerView.setValue(text)
    }

    fun setNte(text: String?) {
        binding.nteView.setValue(text)
    }

    fun setPriority(text: String?) {
        binding.priorityView.setValue(text)
    }
}
