/*
 * Shows inventory parts in a filterable list by binding each Part into a row from the
 * part_list_item layout. It also marks parts that need refrigerant tracking. When the base adapter
 * holds a non-empty filterString, that string is passed to selectText on the part number,
 * description and UPC fields. Clicks go through the mutable onItemClickListener property, so a
 * caller can replace the handler after the adapter is built.
 */
package com.dalnotec.presentation.adapters.inventory

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalnotec.R
import com.dalnotec.scsdk.application.tools.extension.selectText
import com.dalnotec.scsdk.domain.models.inventory.Part
import com.dalnotec.scui.adapters.base.BaseRecyclerViewFilterableAdapter

class PartsListAdapter(
    data: MutableList<Part> = mutableListOf(),
    onItemClickListener: ((item: Part) -> Unit)? = null
) : BaseRecyclerViewFilterableAdapter<Part>(
    data, R.layout.part_list_item, onItemClickListener
) {

    /**
     * The property is read only when a row is tapped, so a handler assigned later also applies to
     * rows that are already bound.
     */
    var onItemClickListener: ((item: Part) -> Unit)? = onItemClickListener

    override fun getViewHolder(view: View): RecyclerView.ViewHolder = Holder(view)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Part, position: Int) {
        // The cast cannot fail because getViewHolder is the only place holders are created, and it
        // always returns Holder.
        holder as Holder
        holder.itemView.setOnClickListener { onItemClickListener?.invoke(item) }
        with(holder) {
            // GONE is used rather than INVISIBLE so that non-refrigerant rows leave no empty gap.
            tvRefrigerantTracking.visibility = if (item.isRefrigerant) View.VISIBLE else View.GONE
            tvPartNumber.text = item.number
            tvDescription.text = item.description
            tvUpcCode.text = item.upcCode
            // The texts are set again just above on every bind, so a recycled row starts from
            // plain text before any new selection is applied.
            if (filterString.isNotEmpty()) {
                tvPartNumber.selectText(filterString)
                tvDescription.selectText(filterString)
                tvUpcCode.selectText(filterString)
            }
        }
    }

    private class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val tvRefrigerantTracking: TextView = view.findViewById(R.id.tvRefrigerantTracking)
        val tvPartNumber: TextView = view.findViewById(R.id.tvPartNumber)
        val tvDescription: TextView = view.findViewById(R.id.tvTitle)
        val tvUpcCode: TextView = view.findViewById(R.id.tvUpcCode)
    }
}
