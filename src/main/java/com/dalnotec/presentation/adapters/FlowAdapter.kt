package com.dalnotec.presentation.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.dalnotec.R
import com.dalnotec.databinding.SpinnerItemBinding
import com.dalnotec.scsdk.domain.models.FlowType

/**
 * Spinner adapter of the create-work-order flow types. Every row carries its FlowType as the view
 * tag, so a selection listener can read the flow from the selected view.
 */
class FlowAdapter(context: Context) : ArrayAdapter<FlowType>(context, R.layout.spinner_item) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return bindRow(position, convertView, parent)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return bindRow(position, convertView, parent)
    }

    private fun bindRow(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding = convertView?.let { SpinnerItemBinding.bind(it) }
            ?: SpinnerItemBinding.inflate(LayoutInflater.from(context), parent, false)
        val flowType = getItem(position)
        binding.textView.text = flowType?.let { context.getString(it.nameResId) }
        binding.root.tag = flowType
        return binding.root
    }
}
